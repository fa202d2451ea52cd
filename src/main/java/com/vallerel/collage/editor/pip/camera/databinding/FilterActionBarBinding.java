/*
 * Binds filter_action_bar, a LinearLayout root with one required TextView, frameCountView. inflate
 * builds the layout, and bind resolves the text view, throwing a NullPointerException that names
 * the id when it is missing.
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

public final class FilterActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever a binding exists, since bind returns only after finding it.
   */
  @NonNull
  public final TextView frameCountView;

  private FilterActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView frameCountView) {
    this.rootView = rootView;
    this.frameCountView = frameCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.filter_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterActionBarBinding bind(@NonNull View rootView) {
    int id;
    // A missing frameCountView breaks here with id already set, so the exception names exactly
    // that resource.
    missingId: {
      id = R.id.frameCountView;
      TextView frameCountView = ViewBindings.findChildViewById(rootView, id);
      if (frameCountView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException after the
      // lookup has passed.
      return new FilterActionBarBinding((LinearLayout) rootView, frameCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
