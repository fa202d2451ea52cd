/*
 * Binds a folder card layout: a thumbnail image, image-count and name texts, an options button and
 * an inner parent layout, all inside a CardView root. bind resolves the five children in order and
 * constructs the binding only when all are present. Either inflate overload routes through bind,
 * and callers then read the views from the public final fields.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class LayoutMyFolderItemBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView. lytParent is a separate inner RelativeLayout, not the
   * root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView folderThumb;

  @NonNull
  public final RelativeLayout lytParent;

  @NonNull
  public final ImageButton optionBtn;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvPlaylistName;

  private LayoutMyFolderItemBinding(@NonNull CardView rootView, @NonNull ImageView folderThumb,
      @NonNull RelativeLayout lytParent, @NonNull ImageButton optionBtn,
      @NonNull TextView tvImageCount, @NonNull TextView tvPlaylistName) {
    this.rootView = rootView;
    this.folderThumb = folderThumb;
    this.lytParent = lytParent;
    this.optionBtn = optionBtn;
    this.tvImageCount = tvImageCount;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself. Attaching, when asked, is
    // a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFolderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.folder_thumb;
      ImageView folderThumb = ViewBindings.findChildViewById(rootView, id);
      if (folderThumb == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      RelativeLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.optionBtn;
      ImageButton optionBtn = ViewBindings.findChildViewById(rootView, id);
      if (optionBtn == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // tv_playlist_name also appears in the create-playlist dialog layout. The lookup is scoped
      // to this rootView, so the two layouts do not clash.
      id = R.id.tv_playlist_name;
      TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      return new LayoutMyFolderItemBinding((CardView) rootView, folderThumb, lytParent, optionBtn,
          tvImageCount, tvPlaylistName);
    }
    // Reached on the first null lookup. For example, a missing optionBtn leaves id at
    // R.id.optionBtn, and the message ends in id/optionBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
