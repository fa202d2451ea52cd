/*
 * Binds the photo_editor_action_draw layout, whose root is a LinearLayout, to six required child
 * views held in public final fields. Both inflate methods funnel into bind. bind looks each child
 * up under the root and then either builds the binding through the private constructor or throws.
 * Any instance therefore holds non-null views from one tree.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class PhotoEditorActionDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clearView;

  @NonNull
  public final LinearLayout colorView;

  @NonNull
  public final TextView eraseNameView;

  @NonNull
  public final ImageView eraseThumbnailView;

  @NonNull
  public final LinearLayout eraseView;

  @NonNull
  public final LinearLayout sizeView;

  private PhotoEditorActionDrawBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clearView, @NonNull LinearLayout colorView,
      @NonNull TextView eraseNameView, @NonNull ImageView eraseThumbnailView,
      @NonNull LinearLayout eraseView, @NonNull LinearLayout sizeView) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.colorView = colorView;
    this.eraseNameView = eraseNameView;
    this.eraseThumbnailView = eraseThumbnailView;
    this.eraseView = eraseView;
    this.sizeView = sizeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorActionDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorActionDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done on the next line instead, which means a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.photo_editor_action_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, or the cast at construction throws
   * ClassCastException. Children are checked in declared order.
   */
  @NonNull
  public static PhotoEditorActionDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the error path with id naming the first view not
    // found. If clearView exists but colorView does not, id is R.id.colorView when the message is
    // built.
    missingId: {
      id = R.id.clearView;
      LinearLayout clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.colorView;
      LinearLayout colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.eraseNameView;
      TextView eraseNameView = ViewBindings.findChildViewById(rootView, id);
      if (eraseNameView == null) {
        break missingId;
      }

      id = R.id.eraseThumbnailView;
      ImageView eraseThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (eraseThumbnailView == null) {
        break missingId;
      }

      id = R.id.eraseView;
      LinearLayout eraseView = ViewBindings.findChildViewById(rootView, id);
      if (eraseView == null) {
        break missingId;
      }

      id = R.id.sizeView;
      LinearLayout sizeView = ViewBindings.findChildViewById(rootView, id);
      if (sizeView == null) {
        break missingId;
      }

      return new PhotoEditorActionDrawBinding((LinearLayout) rootView, clearView, colorView,
          eraseNameView, eraseThumbnailView, eraseView, sizeView);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
