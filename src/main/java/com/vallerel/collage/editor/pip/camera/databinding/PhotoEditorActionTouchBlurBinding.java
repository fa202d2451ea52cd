/*
 * Binds the photo_editor_action_touch_blur layout, a RelativeLayout root, to one HListView and to
 * the root itself as itemLayout. Both inflate overloads end in bind. Since only one child is
 * looked up, bind either returns the binding or throws naming bottomListView.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.library.photo_editor.horizontalListView.widget.HListView;

public final class PhotoEditorActionTouchBlurBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HListView bottomListView;

  @NonNull
  public final RelativeLayout itemLayout;

  private PhotoEditorActionTouchBlurBinding(@NonNull RelativeLayout rootView,
      @NonNull HListView bottomListView, @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorActionTouchBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorActionTouchBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater. A true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.photo_editor_action_touch_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorActionTouchBlurBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only one lookup can fail, so id always holds R.id.bottomListView when control reaches the
    // throw.
    missingId: {
      id = R.id.bottomListView;
      HListView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the views
      // below rootView.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new PhotoEditorActionTouchBlurBinding((RelativeLayout) rootView, bottomListView,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
