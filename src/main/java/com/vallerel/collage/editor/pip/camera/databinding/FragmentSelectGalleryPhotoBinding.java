/*
 * Binds fragment_select_gallery_photo, whose root view is itself the GridView, so no child lookup
 * is needed; bind only checks the root for null and casts it, and the same object is stored as
 * both rootView and gridView.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.collage.editor.pip.camera.R;

public final class FragmentSelectGalleryPhotoBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView gridView;

  private FragmentSelectGalleryPhotoBinding(@NonNull GridView rootView,
      @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; the root is attached below when requested, and that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_gallery_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGalleryPhotoBinding bind(@NonNull View rootView) {
    // An explicit null check, because no lookup runs that would otherwise reject a null root; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a GridView; gridView and the root are
    // then the same object.
    GridView gridView = (GridView) rootView;

    return new FragmentSelectGalleryPhotoBinding((GridView) rootView, gridView);
  }
}
