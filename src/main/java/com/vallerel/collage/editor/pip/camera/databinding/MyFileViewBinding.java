/*
 * Binds the my_file_view layout, whose LinearLayout root holds an ImageView. The root is exposed
 * twice, through getRoot and as the lytParent field. inflate inflates the layout, optionally
 * attaches it and calls bind, which fails only when imgFile is absent.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class MyFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final LinearLayout lytParent;

  private MyFileViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFile,
      @NonNull LinearLayout lytParent) {
    this.rootView = rootView;
    this.imgFile = imgFile;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the LinearLayout itself; attachment happens next when asked, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFileViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgFile;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      // lytParent is the root itself, so it is cast rather than searched, because
      // findChildViewById only looks among the root's descendants. lytParent and getRoot() return
      // the same object.
      LinearLayout lytParent = (LinearLayout) rootView;

      return new MyFileViewBinding((LinearLayout) rootView, imgFile, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
