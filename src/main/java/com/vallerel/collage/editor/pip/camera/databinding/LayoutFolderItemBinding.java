/*
 * Binds one folder list row: a checkbox, a name label and the row's root RelativeLayout. The root
 * is exposed twice, as getRoot and as layoutPlaylist. bind checks the checkbox and the label by ID
 * and builds the binding only when both exist. The inflate overloads just produce the view and
 * delegate to bind.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class LayoutFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPlaylist;

  @NonNull
  public final RelativeLayout layoutPlaylist;

  @NonNull
  public final TextView tvPlaylist;

  private LayoutFolderItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPlaylist,
      @NonNull RelativeLayout layoutPlaylist, @NonNull TextView tvPlaylist) {
    this.rootView = rootView;
    this.cbPlaylist = cbPlaylist;
    this.layoutPlaylist = layoutPlaylist;
    this.tvPlaylist = tvPlaylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToParent true needs it non-null
    // for addView.
    View root = inflater.inflate(R.layout.layout_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFolderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_playlist;
      CheckBox cbPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (cbPlaylist == null) {
        break missingId;
      }

      // The root view itself serves as the playlist layout.
      RelativeLayout layoutPlaylist = (RelativeLayout) rootView;

      // The cast just above is not null-checked and assumes a RelativeLayout root. Any other root
      // type throws ClassCastException before this lookup.
      id = R.id.tv_playlist;
      TextView tvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylist == null) {
        break missingId;
      }

      // rootView and layoutPlaylist refer to the same object, so changes through either field
      // affect the same view.
      return new LayoutFolderItemBinding((RelativeLayout) rootView, cbPlaylist, layoutPlaylist,
          tvPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
