/*
 * Binds the photo_editor_crop_mask_draw layout, whose FrameLayout root holds an ImageView and the
 * app's DrawableCropImageView. inflate creates the tree and passes its root to bind. bind checks
 * for both views by id and returns a binding, or throws naming the first view it did not find.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.library.photo_editor.view.DrawableCropImageView;

public final class PhotoEditorCropMaskDrawBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final DrawableCropImageView drawbleCropView;

  /**
   * Only bind creates instances, after both views have been found.
   */
  private PhotoEditorCropMaskDrawBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView clearImage, @NonNull DrawableCropImageView drawbleCropView) {
    this.rootView = rootView;
    this.clearImage = clearImage;
    this.drawbleCropView = drawbleCropView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorCropMaskDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorCropMaskDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_editor_crop_mask_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorCropMaskDrawBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A break at either null lookup skips the constructor and jumps to the error path with id
    // still holding the missing view's id.
    missingId: {
      id = R.id.clearImage;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.drawbleCropView;
      // The generic result is cast to DrawableCropImageView on assignment, so another view class
      // under this id throws ClassCastException.
      DrawableCropImageView drawbleCropView = ViewBindings.findChildViewById(rootView, id);
      if (drawbleCropView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PhotoEditorCropMaskDrawBinding((FrameLayout) rootView, clearImage, drawbleCropView);
    }
    // If clearImage is absent, id is still R.id.clearImage, so the message ends with
    // id/clearImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
