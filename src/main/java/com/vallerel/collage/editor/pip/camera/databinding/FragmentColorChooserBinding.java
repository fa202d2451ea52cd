/*
 * Gives typed access to the fragment_color_chooser layout: an AlphaColorSelectorView, a
 * ColorChooserView, a TextView and a plain View under a LinearLayout root. The two custom widgets
 * come from the app's own ui.custom package and are stored with their exact types, so callers can
 * use their own methods without casting. inflate creates the layout and passes it to bind. bind
 * resolves the four IDs and throws if any is missing.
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
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.custom.AlphaColorSelectorView;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.custom.ColorChooserView;

public final class FragmentColorChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's custom AlphaColorSelectorView, so callers reach its own API directly.
   */
  @NonNull
  public final AlphaColorSelectorView alphaColorView;

  @NonNull
  public final ColorChooserView colorChooserView;

  @NonNull
  public final TextView colorTextView;

  /**
   * Held as a plain View, so any element type with the colorView ID is accepted.
   */
  @NonNull
  public final View colorView;

  private FragmentColorChooserBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaColorSelectorView alphaColorView, @NonNull ColorChooserView colorChooserView,
      @NonNull TextView colorTextView, @NonNull View colorView) {
    this.rootView = rootView;
    this.alphaColorView = alphaColorView;
    this.colorChooserView = colorChooserView;
    this.colorTextView = colorTextView;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_color_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorChooserBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.alphaColorView;
      // The generic lookup casts its result at this assignment. A view that has this ID but is not
      // an AlphaColorSelectorView throws ClassCastException here rather than being reported as
      // missing.
      AlphaColorSelectorView alphaColorView = ViewBindings.findChildViewById(rootView, id);
      if (alphaColorView == null) {
        break missingId;
      }

      id = R.id.colorChooserView;
      ColorChooserView colorChooserView = ViewBindings.findChildViewById(rootView, id);
      if (colorChooserView == null) {
        break missingId;
      }

      id = R.id.colorTextView;
      TextView colorTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorTextView == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      return new FragmentColorChooserBinding((LinearLayout) rootView, alphaColorView,
          colorChooserView, colorTextView, colorView);
    }
    // id names the lookup that failed. For instance, a missing colorTextView makes the message end
    // with its package:id/colorTextView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
