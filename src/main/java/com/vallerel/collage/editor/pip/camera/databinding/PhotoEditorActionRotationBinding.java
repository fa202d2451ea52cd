/*
 * Binds the photo_editor_action_rotation layout, a LinearLayout root with four required
 * LinearLayout children: horView, leftView, rightView and verView. Both inflate overloads delegate
 * to bind. bind looks the children up in that order and passes them with the cast root to the
 * private constructor, or throws naming the first id that was absent.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class PhotoEditorActionRotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout horView;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final LinearLayout verView;

  private PhotoEditorActionRotationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout horView, @NonNull LinearLayout leftView,
      @NonNull LinearLayout rightView, @NonNull LinearLayout verView) {
    this.rootView = rootView;
    this.horView = horView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.verView = verView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorActionRotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorActionRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_editor_action_rotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast when the binding is built. All four children
   * are required.
   */
  @NonNull
  public static PhotoEditorActionRotationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break lands on the throw with id still holding the failed lookup. With horView present and
    // leftView absent, the message names R.id.leftView.
    missingId: {
      id = R.id.horView;
      LinearLayout horView = ViewBindings.findChildViewById(rootView, id);
      if (horView == null) {
        break missingId;
      }

      id = R.id.leftView;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rightView;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.verView;
      LinearLayout verView = ViewBindings.findChildViewById(rootView, id);
      if (verView == null) {
        break missingId;
      }

      return new PhotoEditorActionRotationBinding((LinearLayout) rootView, horView, leftView,
          rightView, verView);
    }
    // getResourceName makes the numeric id readable as a package-qualified name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
