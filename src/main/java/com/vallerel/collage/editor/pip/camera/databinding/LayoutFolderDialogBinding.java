/*
 * Binds the folder dialog layout, exposing the create-playlist row and the playlist RecyclerView
 * as typed fields. Either inflate overload inflates the layout and calls bind. bind finds both
 * children by ID before constructing the binding, so neither field is ever null.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class LayoutFolderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCreatePlaylist;

  @NonNull
  public final RecyclerView recyclerViewPlaylist;

  private LayoutFolderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCreatePlaylist, @NonNull RecyclerView recyclerViewPlaylist) {
    this.rootView = rootView;
    this.layoutCreatePlaylist = layoutCreatePlaylist;
    this.recyclerViewPlaylist = recyclerViewPlaylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind always receives the layout root. If
    // parent is null and attachToParent is true, addView throws.
    View root = inflater.inflate(R.layout.layout_folder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFolderDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_create_playlist;
      LinearLayout layoutCreatePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePlaylist == null) {
        break missingId;
      }

      // Reached only if the create-playlist row was found. If both views are absent, the error
      // names layout_create_playlist, the first failure.
      id = R.id.recycler_view_playlist;
      RecyclerView recyclerViewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaylist == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutFolderDialogBinding((RelativeLayout) rootView, layoutCreatePlaylist,
          recyclerViewPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
