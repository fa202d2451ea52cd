/*
 * Binds the views of R.layout.activity_folder_images. inflate inflates the layout, adds it to a
 * parent if asked, and passes the root to bind. bind looks up five required child views by ID and
 * builds the binding, throwing if any of them is missing. The root is cast to ConstraintLayout, so
 * the layout's top view must be one.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.admanager.customadview.HnativeBannerView;

/**
 * Holds references to the views of R.layout.activity_folder_images, resolved once in bind().
 */
public final class ActivityFolderImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final HnativeBannerView nativecontainer;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat tvNoRecentImg;

  private ActivityFolderImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannercontainer, @NonNull HnativeBannerView nativecontainer,
      @NonNull RecyclerView rvRecent, @NonNull Toolbar toolbar,
      @NonNull LinearLayoutCompat tvNoRecentImg) {
    this.rootView = rootView;
    this.bannercontainer = bannercontainer;
    this.nativecontainer = nativecontainer;
    this.rvRecent = rvRecent;
    this.toolbar = toolbar;
    this.tvNoRecentImg = tvNoRecentImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added with addView below when attaching is asked for; the parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_folder_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderImagesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A labelled block: a lookup that finds nothing breaks out to the throw after it and skips the
    // constructor.
    missingId: {
      // The ID is stored before each lookup, so the error names the exact view that was not found.
      id = R.id.bannercontainer;
      FrameLayout bannercontainer = ViewBindings.findChildViewById(rootView, id);
      if (bannercontainer == null) {
        break missingId;
      }

      id = R.id.nativecontainer;
      HnativeBannerView nativecontainer = ViewBindings.findChildViewById(rootView, id);
      if (nativecontainer == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_recent_img;
      LinearLayoutCompat tvNoRecentImg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecentImg == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ActivityFolderImagesBinding((ConstraintLayout) rootView, bannercontainer,
          nativecontainer, rvRecent, toolbar, tvNoRecentImg);
    }
    // getResourceName turns the int ID into its full resource name for the message, such as the
    // package-qualified id/rv_recent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
