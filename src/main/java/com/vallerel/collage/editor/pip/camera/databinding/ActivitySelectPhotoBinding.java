/*
 * Binds the photo selection layout, a RelativeLayout root, to seven typed child fields: an
 * HnativeBannerView, two FrameLayouts, a TextView, a LinearLayout, a RecyclerView and a Toolbar.
 * Both inflate overloads end in bind. bind checks the seven ids in the order the fields are
 * declared. It either returns a fully populated binding or throws, so no field of a returned
 * binding is null. The root stays private and is reached through getRoot.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.admanager.customadview.HnativeBannerView;

public final class ActivitySelectPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its type comes from the app's own ad package. The lookup's generic result is assigned to this
   * type, so the view at R.id.adsLayout must be an HnativeBannerView or a subclass, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final HnativeBannerView adsLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView imageCountView;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final LinearLayout selectedImageLayout;

  @NonNull
  public final RecyclerView selectedImageRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySelectPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull HnativeBannerView adsLayout, @NonNull FrameLayout frameContainer,
      @NonNull TextView imageCountView, @NonNull FrameLayout nativeContainer,
      @NonNull LinearLayout selectedImageLayout,
      @NonNull RecyclerView selectedImageRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.frameContainer = frameContainer;
    this.imageCountView = imageCountView;
    this.nativeContainer = nativeContainer;
    this.selectedImageLayout = selectedImageLayout;
    this.selectedImageRecyclerView = selectedImageRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_photo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned just before its lookup, so when a null result breaks out of the labeled
    // block, id names exactly the view that failed. Later lookups are skipped.
    missingId: {
      id = R.id.adsLayout;
      HnativeBannerView adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      // The resource id is spelled frame_container while the field is frameContainer. A text
      // search for one name will not find the other.
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.imageCountView;
      TextView imageCountView = ViewBindings.findChildViewById(rootView, id);
      if (imageCountView == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.selectedImageLayout;
      LinearLayout selectedImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageLayout == null) {
        break missingId;
      }

      id = R.id.selectedImageRecyclerView;
      RecyclerView selectedImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new ActivitySelectPhotoBinding((RelativeLayout) rootView, adsLayout, frameContainer,
          imageCountView, nativeContainer, selectedImageLayout, selectedImageRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the full resource name of the id.
    // Callers that catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
