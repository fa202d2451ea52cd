/*
 * Holds typed references to the views of the dialog_border_shadow layout: a border preview with
 * its seek bar, a shadow preview with its seek bar, and cancel and OK text views. Callers either
 * inflate the layout through one of the two inflate methods, which then call bind, or pass an
 * already inflated root straight to bind. bind looks up every child by id and builds the object
 * only when all six are found, so each public field is non-null once an instance exists.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.custom.OptionBorderView;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.custom.OptionShadowView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class DialogBorderShadowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the FrameLayout the root
   * is cast to in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeekBar borderSeekBar;

  @NonNull
  public final OptionBorderView borderView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final SeekBar shadowSeekBar;

  @NonNull
  public final OptionShadowView shadowView;

  private DialogBorderShadowBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBar borderSeekBar, @NonNull OptionBorderView borderView,
      @NonNull TextView cancelView, @NonNull TextView okView, @NonNull SeekBar shadowSeekBar,
      @NonNull OptionShadowView shadowView) {
    this.rootView = rootView;
    this.borderSeekBar = borderSeekBar;
    this.borderView = borderView;
    this.cancelView = cancelView;
    this.okView = okView;
    this.shadowSeekBar = shadowSeekBar;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBorderShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBorderShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent type without adding the view. The explicit addView below then attaches it with those
    // params. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_border_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBorderShadowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks out with id still naming
    // that view. For example, if borderSeekBar is found but borderView is not, the exception names
    // the borderView resource. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.borderSeekBar;
      SeekBar borderSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (borderSeekBar == null) {
        break missingId;
      }

      id = R.id.borderView;
      OptionBorderView borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.shadowSeekBar;
      SeekBar shadowSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (shadowSeekBar == null) {
        break missingId;
      }

      id = R.id.shadowView;
      OptionShadowView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; this is checked only
      // after all six lookups have succeeded.
      return new DialogBorderShadowBinding((FrameLayout) rootView, borderSeekBar, borderView,
          cancelView, okView, shadowSeekBar, shadowView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
