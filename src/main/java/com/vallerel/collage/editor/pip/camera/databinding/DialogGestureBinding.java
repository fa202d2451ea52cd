/*
 * Binds the dialog_gesture layout: a FrameLayout root with one required LinearLayout child,
 * guideSwapLayout. The inflate methods create the view tree, and bind resolves that child,
 * throwing a NullPointerException that names the id if it is absent.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class DialogGestureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the private rootView; both are the root cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout dialogGesture;

  @NonNull
  public final LinearLayout guideSwapLayout;

  private DialogGestureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogGesture, @NonNull LinearLayout guideSwapLayout) {
    this.rootView = rootView;
    this.dialogGesture = dialogGesture;
    this.guideSwapLayout = guideSwapLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGestureBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when guideSwapLayout is present.
    FrameLayout dialogGesture = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.guideSwapLayout;
      LinearLayout guideSwapLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideSwapLayout == null) {
        break missingId;
      }

      return new DialogGestureBinding((FrameLayout) rootView, dialogGesture, guideSwapLayout);
    }
    // Reached only when guideSwapLayout is missing. The message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
