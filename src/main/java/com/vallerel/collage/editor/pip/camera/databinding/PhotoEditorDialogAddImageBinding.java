/*
 * Binds the photo_editor_dialog_add_image layout to three TextViews and to its LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind looks the three TextViews up by id and
 * uses the root itself for dialogAddImage, then returns a binding or throws a NullPointerException
 * naming the first missing view.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class PhotoEditorDialogAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraView;

  @NonNull
  public final TextView cancelView;

  /**
   * This is the same object as the private root, so dialogAddImage and getRoot() refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout dialogAddImage;

  @NonNull
  public final TextView galleryView;

  /**
   * Reached only from bind once the three lookups have succeeded.
   */
  private PhotoEditorDialogAddImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraView, @NonNull TextView cancelView,
      @NonNull LinearLayout dialogAddImage, @NonNull TextView galleryView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.cancelView = cancelView;
    this.dialogAddImage = dialogAddImage;
    this.galleryView = galleryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorDialogAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorDialogAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build layout params, while false leaves attaching to
    // the addView below, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.photo_editor_dialog_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorDialogAddImageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The first null lookup breaks out of this block, and the code after it reports the id stored
    // just before that lookup.
    missingId: {
      id = R.id.cameraView;
      TextView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // Not looked up: the root is this view, so this step neither searches nor updates id, and a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout dialogAddImage = (LinearLayout) rootView;

      id = R.id.galleryView;
      TextView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as dialogAddImage.
      return new PhotoEditorDialogAddImageBinding((LinearLayout) rootView, cameraView, cancelView,
          dialogAddImage, galleryView);
    }
    // If galleryView is the first one missing, the message ends with id/galleryView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
