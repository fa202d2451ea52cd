/*
 * Binds the nav_header_dashboard layout, a LinearLayout root holding a FrameLayout and an
 * ImageView. Both inflate overloads end in bind, which looks up the two children by id in order.
 * It returns a binding only when both exist; otherwise it throws with the first id it could not
 * find.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class NavHeaderDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutHeaderTop;

  @NonNull
  public final ImageView imgHeaderApp;

  private NavHeaderDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutHeaderTop, @NonNull ImageView imgHeaderApp) {
    this.rootView = rootView;
    this.framelayoutHeaderTop = framelayoutHeaderTop;
    this.imgHeaderApp = imgHeaderApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the LinearLayout rather than parent, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.nav_header_dashboard, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Example: if framelayout_header_top is absent, id holds R.id.framelayout_header_top,
    // img_header_app is never searched, and the message names the FrameLayout's id.
    missingId: {
      id = R.id.framelayout_header_top;
      FrameLayout framelayoutHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutHeaderTop == null) {
        break missingId;
      }

      id = R.id.img_header_app;
      ImageView imgHeaderApp = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderApp == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new NavHeaderDashboardBinding((LinearLayout) rootView, framelayoutHeaderTop,
          imgHeaderApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
