/*
 * Wraps the fb_native_banner_view layout, whose root is a CardView. The binding holds no child
 * views, only the root.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.collage.editor.pip.camera.R;

public final class FbNativeBannerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private FbNativeBannerViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FbNativeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbNativeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fb_native_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbNativeBannerViewBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit null check is the only guard, and it
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CardView, or the cast throws ClassCastException.
    return new FbNativeBannerViewBinding((CardView) rootView);
  }
}
