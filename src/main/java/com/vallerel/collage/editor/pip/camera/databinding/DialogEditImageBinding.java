/*
 * Binds the dialog_edit_image layout, whose root is a LinearLayout holding six text views: alter
 * background, border color, border shadow, edit, remove and cancel. inflate builds the layout and
 * hands the root to bind. bind resolves each child by id in a fixed order and throws, naming the
 * first id it cannot find. The root is stored twice, as rootView and as dialogEditImage, so both
 * fields refer to the same object.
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

public final class DialogEditImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alterBackgroundView;

  @NonNull
  public final TextView borderColorView;

  @NonNull
  public final TextView borderShadowView;

  @NonNull
  public final TextView cancelView;

  /**
   * The same LinearLayout as the private rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout dialogEditImage;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView removeView;

  private DialogEditImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alterBackgroundView, @NonNull TextView borderColorView,
      @NonNull TextView borderShadowView, @NonNull TextView cancelView,
      @NonNull LinearLayout dialogEditImage, @NonNull TextView editView,
      @NonNull TextView removeView) {
    this.rootView = rootView;
    this.alterBackgroundView = alterBackgroundView;
    this.borderColorView = borderColorView;
    this.borderShadowView = borderShadowView;
    this.cancelView = cancelView;
    this.dialogEditImage = dialogEditImage;
    this.editView = editView;
    this.removeView = removeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape layout params. Attaching happens separately below, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. A null result jumps past the return with that id
    // still set, and the message below reports it; views after the missing one are never searched.
    missingId: {
      id = R.id.alterBackgroundView;
      TextView alterBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (alterBackgroundView == null) {
        break missingId;
      }

      id = R.id.borderColorView;
      TextView borderColorView = ViewBindings.findChildViewById(rootView, id);
      if (borderColorView == null) {
        break missingId;
      }

      id = R.id.borderShadowView;
      TextView borderShadowView = ViewBindings.findChildViewById(rootView, id);
      if (borderShadowView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // No child lookup is made for this field; it is the root cast to LinearLayout, so it needs
      // no missing-id check. The cast throws ClassCastException if the root is some other type.
      LinearLayout dialogEditImage = (LinearLayout) rootView;

      id = R.id.editView;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.removeView;
      TextView removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }

      return new DialogEditImageBinding((LinearLayout) rootView, alterBackgroundView,
          borderColorView, borderShadowView, cancelView, dialogEditImage, editView, removeView);
    }
    // Reached only through a break. The message carries the resource name of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
