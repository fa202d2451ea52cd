/*
 * Gives typed access to the fragment_folder_view layout: a RecyclerView and a LinearLayoutCompat
 * under a ConstraintLayout root. inflate inflates the layout and always finishes by calling bind.
 * bind looks both views up by ID and builds the binding, or throws if either is missing.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class FragmentFolderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the snake_case ID rv_recent; the field name is its camelCase form.
   */
  @NonNull
  public final RecyclerView rvRecent;

  /**
   * Despite its name, this is a LinearLayoutCompat container, bound from ID tv_no_recent_img.
   */
  @NonNull
  public final LinearLayoutCompat tvNoRecentImg;

  private FragmentFolderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecent, @NonNull LinearLayoutCompat tvNoRecentImg) {
    this.rootView = rootView;
    this.rvRecent = rvRecent;
    this.tvNoRecentImg = tvNoRecentImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_folder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.tv_no_recent_img;
      LinearLayoutCompat tvNoRecentImg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecentImg == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root.
      return new FragmentFolderViewBinding((ConstraintLayout) rootView, rvRecent, tvNoRecentImg);
    }
    // If rv_recent is absent, id is R.id.rv_recent here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
