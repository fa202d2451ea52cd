/*
 * Binds dialog_select_photo: a LinearLayout root with seven text views for alter background,
 * border color, border shadow, camera, cancel, library and sticker. The inflate methods produce
 * the root and pass it to bind, which resolves the text views one by one and builds the binding
 * only when every one exists. dialogSelectPhoto repeats the root, so it and getRoot return the
 * same view.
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

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alterBackgroundView;

  @NonNull
  public final TextView borderColorView;

  @NonNull
  public final TextView borderShadowView;

  @NonNull
  public final TextView cameraView;

  @NonNull
  public final TextView cancelView;

  /**
   * Not looked up among the children; it holds the root view itself.
   */
  @NonNull
  public final LinearLayout dialogSelectPhoto;

  @NonNull
  public final TextView libraryView;

  @NonNull
  public final TextView stickerView;

  private DialogSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alterBackgroundView, @NonNull TextView borderColorView,
      @NonNull TextView borderShadowView, @NonNull TextView cameraView,
      @NonNull TextView cancelView, @NonNull LinearLayout dialogSelectPhoto,
      @NonNull TextView libraryView, @NonNull TextView stickerView) {
    this.rootView = rootView;
    this.alterBackgroundView = alterBackgroundView;
    this.borderColorView = borderColorView;
    this.borderShadowView = borderShadowView;
    this.cameraView = cameraView;
    this.cancelView = cancelView;
    this.dialogSelectPhoto = dialogSelectPhoto;
    this.libraryView = libraryView;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and then calling addView keeps the layout params the parent would
    // give. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, and the first null exits with id set to that view. For
    // example, if cameraView is absent, the alterBackgroundView, borderColorView and
    // borderShadowView lookups succeed, id is left as R.id.cameraView, and the message names that
    // resource. cancelView, libraryView and stickerView are not searched.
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

      // A plain cast of the root with no null check. A root that is not a LinearLayout throws
      // ClassCastException here, before libraryView is looked up.
      LinearLayout dialogSelectPhoto = (LinearLayout) rootView;

      id = R.id.libraryView;
      TextView libraryView = ViewBindings.findChildViewById(rootView, id);
      if (libraryView == null) {
        break missingId;
      }

      id = R.id.stickerView;
      TextView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      return new DialogSelectPhotoBinding((LinearLayout) rootView, alterBackgroundView,
          borderColorView, borderShadowView, cameraView, cancelView, dialogSelectPhoto, libraryView,
          stickerView);
    }
    // getResourceName maps the stored numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
