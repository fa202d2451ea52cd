/*
 * Wraps the row_emoji layout and exposes its LinearLayout root and its single TextView. Both
 * inflate overloads end in bind, which looks the TextView up once and fails at once if it is
 * absent.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class RowEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEmoji;

  private RowEmojiBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEmoji) {
    this.rootView = rootView;
    this.txtEmoji = txtEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, never parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.row_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmojiBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.txtEmoji;
      TextView txtEmoji = ViewBindings.findChildViewById(rootView, id);
      if (txtEmoji == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new RowEmojiBinding((LinearLayout) rootView, txtEmoji);
    }
    // Only one lookup exists, so id here is always R.id.txtEmoji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
