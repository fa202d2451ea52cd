/*
 * Gives typed access to the fragment_create_frame layout: a RelativeLayout, two FrameLayouts and
 * the app's custom PhotoView under a LinearLayout root. inflate builds the view tree and passes
 * its root to bind. bind fills the four fields by ID lookup and calls the private constructor only
 * when all four are found; otherwise it throws with the name of the first missing ID.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.otherfunctions.multitouch.custom.PhotoView;

public final class FragmentCreateFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout photoLayout;

  /**
   * Typed as the app's multitouch PhotoView, so its own methods are available without a cast.
   */
  @NonNull
  public final PhotoView photoView;

  private FragmentCreateFrameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backgroundLayout, @NonNull FrameLayout containerLayout,
      @NonNull FrameLayout photoLayout, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.containerLayout = containerLayout;
    this.photoLayout = photoLayout;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind needs; attaching, if
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_create_frame, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFrameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The order of lookups sets which ID is reported: backgroundLayout is checked first, so it
      // is named whenever it is missing.
      id = R.id.backgroundLayout;
      RelativeLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      FrameLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentCreateFrameBinding((LinearLayout) rootView, backgroundLayout,
          containerLayout, photoLayout, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
