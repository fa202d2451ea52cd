/*
 * Binds the image viewer layout, a ConstraintLayout root, to eight typed children: a bottom
 * LinearLayout, four TextViews, a PhotoView, an HnativeBannerView and a Toolbar. Both inflate
 * overloads produce the tree and pass it to bind. bind resolves the eight ids one after another
 * and calls the private constructor only if all of them are found. A binding that is returned
 * therefore always has every field set. A missing view ends the call with an exception naming it.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.admanager.customadview.HnativeBannerView;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityShowImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomcontainer;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final TextView btnShare;

  /**
   * PhotoView comes from the chrisbanes photoview library. The view at R.id.imgShow must be of
   * that class or a subclass, or the generic lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final PhotoView imgShow;

  @NonNull
  public final HnativeBannerView nativeAdView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFolder;

  private ActivityShowImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomcontainer, @NonNull TextView btnDelete,
      @NonNull TextView btnGallery, @NonNull TextView btnShare, @NonNull PhotoView imgShow,
      @NonNull HnativeBannerView nativeAdView, @NonNull Toolbar toolbar,
      @NonNull TextView tvFolder) {
    this.rootView = rootView;
    this.bottomcontainer = bottomcontainer;
    this.btnDelete = btnDelete;
    this.btnGallery = btnGallery;
    this.btnShare = btnShare;
    this.imgShow = imgShow;
    this.nativeAdView = nativeAdView;
    this.toolbar = toolbar;
    this.tvFolder = tvFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent, so the parent only shapes layout params;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_show_image, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported. If both btnShare and tvFolder are missing, the
    // search stops at btnShare, so only R.id.btnShare appears in the message.
    missingId: {
      id = R.id.bottomcontainer;
      LinearLayout bottomcontainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomcontainer == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imgShow;
      PhotoView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      HnativeBannerView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id is tv_folder in snake case, unlike the camel-case field tvFolder.
      id = R.id.tv_folder;
      TextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityShowImageBinding((ConstraintLayout) rootView, bottomcontainer, btnDelete,
          btnGallery, btnShare, imgShow, nativeAdView, toolbar, tvFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the id's full package:type/entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
