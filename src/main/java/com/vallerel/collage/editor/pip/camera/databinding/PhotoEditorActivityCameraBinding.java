/*
 * Binds the photo_editor_activity_camera layout, whose FrameLayout root doubles as the layout
 * field, to three ImageViews, a ProgressBar and a SurfaceView. Both inflate overloads end in bind.
 * bind looks up the five children in order, takes the root by cast partway through, and either
 * builds the binding or throws naming the first missing id.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class PhotoEditorActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView flashButton;

  /**
   * Same reference as the private root view, set in bind by cast.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView switchCameraButton;

  private PhotoEditorActivityCameraBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView captureButton, @NonNull ImageView flashButton, @NonNull FrameLayout layout,
      @NonNull ProgressBar progressBar, @NonNull SurfaceView surfaceView,
      @NonNull ImageView switchCameraButton) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.flashButton = flashButton;
    this.layout = layout;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
    this.switchCameraButton = switchCameraButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters. A true
    // attachToParent requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.photo_editor_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out reaches the throw with id from the last lookup attempted. With both buttons
    // found and progressBar missing, the message names R.id.progressBar.
    missingId: {
      id = R.id.captureButton;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      // This cast does not set id, so no id ever names the root. If rootView is not a FrameLayout,
      // the ClassCastException is thrown here, before progressBar, surfaceView and
      // switchCameraButton are checked.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.switchCameraButton;
      ImageView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      return new PhotoEditorActivityCameraBinding((FrameLayout) rootView, captureButton,
          flashButton, layout, progressBar, surfaceView, switchCameraButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
