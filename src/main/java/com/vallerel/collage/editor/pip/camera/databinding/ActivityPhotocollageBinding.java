/*
 * Gives typed access to the activity_photocollage layout: its ConstraintLayout root, two
 * FrameLayouts, an HnativeBannerView and a Toolbar. Every instance is built by bind, which is
 * called directly or from either inflate overload and fails with a NullPointerException naming the
 * first id it cannot find.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.admanager.customadview.HnativeBannerView;

public final class ActivityPhotocollageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final HnativeBannerView nativeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind and holds views already found under the root.
   */
  private ActivityPhotocollageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannercontainer, @NonNull FrameLayout frameContainer,
      @NonNull HnativeBannerView nativeContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannercontainer = bannercontainer;
    this.frameContainer = frameContainer;
    this.nativeContainer = nativeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotocollageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes yield no LayoutParams, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotocollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photocollage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotocollageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. If only nativeContainer is missing, the two FrameLayouts are
    // found, id becomes R.id.nativeContainer, and the break jumps to the throw.
    missingId: {
      id = R.id.bannercontainer;
      FrameLayout bannercontainer = ViewBindings.findChildViewById(rootView, id);
      if (bannercontainer == null) {
        break missingId;
      }

      // The field frameContainer is read from R.id.frame_container, so renaming that id in the
      // layout makes this lookup return null.
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      HnativeBannerView nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPhotocollageBinding((ConstraintLayout) rootView, bannercontainer,
          frameContainer, nativeContainer, toolbar);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
