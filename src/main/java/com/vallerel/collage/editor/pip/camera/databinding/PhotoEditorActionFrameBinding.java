/*
 * Binds the photo_editor_action_frame layout, whose RelativeLayout root also serves as itemLayout,
 * to the backButton ImageView and an HListView. Both inflate overloads end in bind. bind either
 * returns a fully populated binding or throws a NullPointerException carrying the missing id's
 * name.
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

public final class PhotoEditorActionFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final HListView bottomListView;

  /**
   * Holds the same reference as the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  private PhotoEditorActionFrameBinding(@NonNull RelativeLayout rootView,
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
  public static PhotoEditorActionFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorActionFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When a parent is given, it supplies layout parameters, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.photo_editor_action_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorActionFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only two lookups can fail here. If backButton is found and bottomListView is not, id is
    // R.id.bottomListView when control reaches the throw.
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

      // Taken by cast because findChildViewById searches only below rootView, never rootView
      // itself.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new PhotoEditorActionFrameBinding((RelativeLayout) rootView, backButton,
          bottomListView, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
