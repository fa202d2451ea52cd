/*
 * Binds the photo_editor_action_effect layout, whose root is a RelativeLayout, to an ImageView, an
 * HListView and the root itself. Both inflate methods end in bind. bind checks the two children
 * and then builds the binding or throws a NullPointerException naming the first missing id.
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

public final class PhotoEditorActionEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final HListView bottomListView;

  /**
   * Same object as the private root view; bind assigns it from rootView instead of looking it up.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  private PhotoEditorActionEffectBinding(@NonNull RelativeLayout rootView,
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
  public static PhotoEditorActionEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorActionEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A true attachToParent adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_editor_action_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorActionEffectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only backButton and bottomListView can end this block early, so those are the only ids the
    // error message can name.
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

      // findChildViewById searches below rootView rather than rootView itself, so itemLayout,
      // being the root, is taken by cast.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new PhotoEditorActionEffectBinding((RelativeLayout) rootView, backButton,
          bottomListView, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
