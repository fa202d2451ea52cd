/*
 * Binds the photo_editor_action_focus layout, whose root is a LinearLayout, to six required
 * children: a name TextView, a thumbnail ImageView and a container LinearLayout for each of circle
 * and linear. Both inflate methods end in bind. bind finds all six children in order and then
 * calls the private constructor, or throws naming the first id it could not find.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class PhotoEditorActionFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circleNameView;

  @NonNull
  public final ImageView circleThumbnailView;

  @NonNull
  public final LinearLayout circleView;

  @NonNull
  public final TextView linearNameView;

  @NonNull
  public final ImageView linearThumbnailView;

  @NonNull
  public final LinearLayout linearView;

  private PhotoEditorActionFocusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circleNameView, @NonNull ImageView circleThumbnailView,
      @NonNull LinearLayout circleView, @NonNull TextView linearNameView,
      @NonNull ImageView linearThumbnailView, @NonNull LinearLayout linearView) {
    this.rootView = rootView;
    this.circleNameView = circleNameView;
    this.circleThumbnailView = circleThumbnailView;
    this.circleView = circleView;
    this.linearNameView = linearNameView;
    this.linearThumbnailView = linearThumbnailView;
    this.linearView = linearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorActionFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached and its own layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorActionFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, never by the inflater, so parent must be
    // non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.photo_editor_action_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout. A different root type passes
   * every lookup but fails the cast with ClassCastException.
   */
  @NonNull
  public static PhotoEditorActionFocusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path. If circleNameView and
    // circleThumbnailView are found but circleView is not, id is R.id.circleView when the message
    // is built.
    missingId: {
      id = R.id.circleNameView;
      TextView circleNameView = ViewBindings.findChildViewById(rootView, id);
      if (circleNameView == null) {
        break missingId;
      }

      id = R.id.circleThumbnailView;
      ImageView circleThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (circleThumbnailView == null) {
        break missingId;
      }

      id = R.id.circleView;
      LinearLayout circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.linearNameView;
      TextView linearNameView = ViewBindings.findChildViewById(rootView, id);
      if (linearNameView == null) {
        break missingId;
      }

      id = R.id.linearThumbnailView;
      ImageView linearThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (linearThumbnailView == null) {
        break missingId;
      }

      id = R.id.linearView;
      LinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      return new PhotoEditorActionFocusBinding((LinearLayout) rootView, circleNameView,
          circleThumbnailView, circleView, linearNameView, linearThumbnailView, linearView);
    }
    // getResourceName gives the package-qualified name of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
