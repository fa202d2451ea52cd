/*
 * Binds dialog_transition_time, a FrameLayout root whose only required child is an ImageView with
 * id dialog_btn_dismiss. Callers reach the dismiss image through dialogBtnDismiss and the root
 * through getRoot.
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

public final class DialogTransitionTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from the snake_case id dialog_btn_dismiss and held under a camelCase field name.
   */
  @NonNull
  public final ImageView dialogBtnDismiss;

  private DialogTransitionTimeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogBtnDismiss) {
    this.rootView = rootView;
    this.dialogBtnDismiss = dialogBtnDismiss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransitionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransitionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the view is attached only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_transition_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransitionTimeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only mean dialog_btn_dismiss was not found, and id
    // already holds it for the message.
    missingId: {
      id = R.id.dialog_btn_dismiss;
      ImageView dialogBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnDismiss == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup
      // succeeds.
      return new DialogTransitionTimeBinding((FrameLayout) rootView, dialogBtnDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
