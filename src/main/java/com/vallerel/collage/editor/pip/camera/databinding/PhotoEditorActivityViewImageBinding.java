/*
 * Binds the photo_editor_activity_view_image layout to seven typed child views: five ImageViews
 * and two RelativeLayouts. inflate builds the tree from that layout, optionally attaches it to a
 * parent, and passes the root to bind. bind resolves each child by id in a fixed order. It returns
 * the finished binding, or throws a NullPointerException naming the first id it could not find.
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

public final class PhotoEditorActivityViewImageBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Called only from bind once every child lookup has returned non-null, so all fields of a
   * binding are set.
   */
  private PhotoEditorActivityViewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull ImageView backButton,
      @NonNull ImageView deleteView, @NonNull ImageView editView, @NonNull ImageView imageView,
      @NonNull ImageView shareView, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.backButton = backButton;
    this.deleteView = deleteView;
    this.editView = editView;
    this.imageView = imageView;
    this.shareView = shareView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached; the caller is responsible for placing getRoot() in
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to compute layout params; false keeps LayoutInflater from
    // attaching, so the returned root is the inflated view passed to bind.
    View root = inflater.inflate(R.layout.photo_editor_activity_view_image, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorActivityViewImageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each id is saved before its lookup so that, on a break out of this labeled block, the code
    // after it knows which view was missing; lookups after the first failure do not run.
    missingId: {
      id = R.id.actionLayout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.deleteView;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.editView;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The declared ImageView type is applied when this result is assigned, so a view of an
      // incompatible class under this id throws ClassCastException here instead of returning null.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new PhotoEditorActivityViewImageBinding((RelativeLayout) rootView, actionLayout,
          backButton, deleteView, editView, imageView, shareView, topLayout);
    }
    // The saved id becomes its resource name; if deleteView is the first one missing, the message
    // ends with id/deleteView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
