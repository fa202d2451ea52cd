/*
 * Binds the photo_editor_action_text layout, a LinearLayout root, to six required children: a name
 * TextView, a thumbnail ImageView and a container LinearLayout for each of center and meme. Both
 * inflate overloads end in bind. bind checks the six ids in order and builds the binding through
 * the private constructor, or throws naming the first absent id.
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

public final class PhotoEditorActionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerNameView;

  @NonNull
  public final ImageView centerThumbnailView;

  @NonNull
  public final LinearLayout centerView;

  @NonNull
  public final TextView memeNameView;

  @NonNull
  public final ImageView memeThumbnailView;

  @NonNull
  public final LinearLayout memeView;

  private PhotoEditorActionTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerNameView, @NonNull ImageView centerThumbnailView,
      @NonNull LinearLayout centerView, @NonNull TextView memeNameView,
      @NonNull ImageView memeThumbnailView, @NonNull LinearLayout memeView) {
    this.rootView = rootView;
    this.centerNameView = centerNameView;
    this.centerThumbnailView = centerThumbnailView;
    this.centerView = centerView;
    this.memeNameView = memeNameView;
    this.memeThumbnailView = memeThumbnailView;
    this.memeView = memeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorActionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree detached and its root layout parameters unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only shapes layout parameters. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.photo_editor_action_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the LinearLayout root of this layout. Any other root type clears the lookups but fails
   * the cast with ClassCastException.
   */
  @NonNull
  public static PhotoEditorActionTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the error path with id set just before it. With centerNameView
    // found and centerThumbnailView missing, the message names R.id.centerThumbnailView.
    missingId: {
      id = R.id.centerNameView;
      TextView centerNameView = ViewBindings.findChildViewById(rootView, id);
      if (centerNameView == null) {
        break missingId;
      }

      id = R.id.centerThumbnailView;
      ImageView centerThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (centerThumbnailView == null) {
        break missingId;
      }

      id = R.id.centerView;
      LinearLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.memeNameView;
      TextView memeNameView = ViewBindings.findChildViewById(rootView, id);
      if (memeNameView == null) {
        break missingId;
      }

      id = R.id.memeThumbnailView;
      ImageView memeThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (memeThumbnailView == null) {
        break missingId;
      }

      id = R.id.memeView;
      LinearLayout memeView = ViewBindings.findChildViewById(rootView, id);
      if (memeView == null) {
        break missingId;
      }

      return new PhotoEditorActionTextBinding((LinearLayout) rootView, centerNameView,
          centerThumbnailView, centerView, memeNameView, memeThumbnailView, memeView);
    }
    // getResourceName yields the package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
