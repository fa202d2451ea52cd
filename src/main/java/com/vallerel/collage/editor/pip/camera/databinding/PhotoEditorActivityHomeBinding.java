/*
 * Binds the photo_editor_activity_home layout to typed fields for its six named child views. The
 * inflate overloads build the view tree from that layout and hand its root to bind, which looks up
 * each required child by id in a fixed order. bind either builds an instance holding them or
 * throws on the first one it cannot find. The constructor is private, so instances come only from
 * these static methods, and every field is final, so the references stay fixed for the life of the
 * binding.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class PhotoEditorActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is RelativeLayout, so callers get
   * the typed root without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView newItemView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private PhotoEditorActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addImageButton, @NonNull TextView backButton,
      @NonNull FrameLayout bottomLayout, @NonNull GridView gridView,
      @NonNull TextView newItemView, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.gridView = gridView;
    this.newItemView = newItemView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached; the caller must add it to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater only so it can build layout params for the root; attaching
    // is left to the explicit addView below, so the inflated root itself, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.photo_editor_activity_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, so attaching
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorActivityHomeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each step stores its id before the lookup and breaks out of this labeled block on the first
    // null, so the code after the block reports the first missing view, and later views are not
    // searched.
    missingId: {
      id = R.id.addImageButton;
      ImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.newItemView;
      TextView newItemView = ViewBindings.findChildViewById(rootView, id);
      if (newItemView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PhotoEditorActivityHomeBinding((RelativeLayout) rootView, addImageButton,
          backButton, bottomLayout, gridView, newItemView, topLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so if backButton is the
    // first view not found, the message ends with id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
