/*
 * Wraps the start splash layout, whose RelativeLayout root is the only view the binding exposes.
 * No child is looked up, so bind cannot fail on a missing id; its only failures are a null or
 * mistyped root.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.collage.editor.pip.camera.R;

public final class ActivityStartSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityStartSplashBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, and a null parent with true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_start_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartSplashBinding bind(@NonNull View rootView) {
    // No lookup touches rootView first, and casting null succeeds in Java. Without this check a
    // null root would be stored silently. Instead the call throws NullPointerException with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ActivityStartSplashBinding((RelativeLayout) rootView);
  }
}
