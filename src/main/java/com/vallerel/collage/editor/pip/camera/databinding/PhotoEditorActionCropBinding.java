/*
 * Binds the photo_editor_action_crop layout: a RelativeLayout root with an ImageView and an
 * HListView, plus the root exposed again as itemLayout. Both inflate overloads inflate the layout,
 * optionally attach it and then call bind. bind must find both children by id before it casts the
 * root and builds the binding.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.library.photo_editor.horizontalListView.widget.HListView;

public final class PhotoEditorActionCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final HListView bottomListView;

  @NonNull
  public final RelativeLayout itemLayout;

  private PhotoEditorActionCropBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull HListView bottomListView,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomListView = bottomListView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorActionCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorActionCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the RelativeLayout as the result; the attach step below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_editor_action_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorActionCropBinding bind(@NonNull View rootView) {
    int id;
    // backButton is searched first, so if both children are absent the exception names backButton,
    // and bottomListView is searched only after backButton is found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomListView;
      HListView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      // itemLayout is the root itself, cast rather than looked up because findChildViewById
      // searches only below the root; itemLayout and getRoot() return the same view, and both
      // casts require a RelativeLayout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new PhotoEditorActionCropBinding((RelativeLayout) rootView, backButton, bottomListView,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the package:id/entry name of the child that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
