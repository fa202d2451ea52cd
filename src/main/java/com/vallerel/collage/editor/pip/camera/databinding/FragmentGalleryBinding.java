/*
 * Gives typed access to the fragment_gallery layout: a RecyclerView and a LinearLayoutCompat under
 * a ConstraintLayout root. inflate creates the layout and passes it to bind. bind finds both views
 * by ID and returns a binding, or throws a NullPointerException with the name of the first missing
 * ID.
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

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myFileRecyclerview;

  /**
   * Bound from the same tv_no_recent_img ID that FragmentFolderViewBinding uses. Each lookup is
   * limited to its own root, so the two layouts do not clash.
   */
  @NonNull
  public final LinearLayoutCompat tvNoRecentImg;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myFileRecyclerview, @NonNull LinearLayoutCompat tvNoRecentImg) {
    this.rootView = rootView;
    this.myFileRecyclerview = myFileRecyclerview;
    this.tvNoRecentImg = tvNoRecentImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.myFileRecyclerview;
      RecyclerView myFileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myFileRecyclerview == null) {
        break missingId;
      }

      // Checked after myFileRecyclerview, so it is named only when the RecyclerView was found.
      id = R.id.tv_no_recent_img;
      LinearLayoutCompat tvNoRecentImg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecentImg == null) {
        break missingId;
      }

      return new FragmentGalleryBinding((ConstraintLayout) rootView, myFileRecyclerview,
          tvNoRecentImg);
    }
    // For example, a missing myFileRecyclerview leaves id = R.id.myFileRecyclerview, whose full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
