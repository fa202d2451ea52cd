/*
 * Wraps the fragment_photocollage layout, exposing three ImageViews, a TextView, a RelativeLayout
 * and a FrameLayout alongside its ConstraintLayout root. Both inflate overloads end in bind, and
 * bind is also the entry point for a root view inflated elsewhere. bind resolves six ids one after
 * another and stops at the first one not found, throwing a NullPointerException with that id's
 * resource name. Only when all six resolve does it call the private constructor. The fields are
 * final and public, so callers read the views directly but cannot replace them.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class FragmentPhotocollageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView borderView;

  @NonNull
  public final RelativeLayout bottomMenuLayout;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final TextView guideView;

  @NonNull
  public final ImageView infoView;

  @NonNull
  public final FrameLayout photoLayout;

  /**
   * Stores the views found by bind; it is never reached with a view that failed its lookup.
   */
  private FragmentPhotocollageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView borderView, @NonNull RelativeLayout bottomMenuLayout,
      @NonNull ImageView deleteView, @NonNull TextView guideView, @NonNull ImageView infoView,
      @NonNull FrameLayout photoLayout) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.bottomMenuLayout = bottomMenuLayout;
    this.deleteView = deleteView;
    this.guideView = guideView;
    this.infoView = infoView;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotocollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so layout params
    // declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotocollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photocollage, parent, false);
    // Only here is the root joined to parent; if attachToParent is true and parent is null, this
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotocollageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The six lookups run in the order borderView, bottomMenuLayout, deleteView, guideView,
    // infoView, photoLayout; the first null one breaks out, leaving id at that view's id for the
    // message.
    missingId: {
      id = R.id.borderView;
      ImageView borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.bottomMenuLayout;
      RelativeLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.deleteView;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.guideView;
      TextView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.infoView;
      ImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      FrameLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new FragmentPhotocollageBinding((ConstraintLayout) rootView, borderView,
          bottomMenuLayout, deleteView, guideView, infoView, photoLayout);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
