/*
 * Binds the native_advanced_alternative layout: a ConstraintLayout root with a DiscreteScrollView
 * child exposed as itemPicker. The root is also exposed a second time as the field root. inflate
 * inflates, optionally attaches and delegates to bind, which throws when item_picker is not found.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class NativeAdvancedAlternativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiscreteScrollView itemPicker;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private NativeAdvancedAlternativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscreteScrollView itemPicker, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.itemPicker = itemPicker;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdvancedAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdvancedAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the ConstraintLayout as the inflated result; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.native_advanced_alternative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdvancedAlternativeBinding bind(@NonNull View rootView) {
    DiscreteScrollView itemPicker = ViewBindings.findChildViewById(rootView, R.id.item_picker);
    // The message names item_picker by its resource name, since it is the only child searched.
    if (itemPicker == null) {
      int id = R.id.item_picker;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast instead of searched because findChildViewById looks only below rootView and never
    // matches the root itself.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new NativeAdvancedAlternativeBinding((ConstraintLayout) rootView, itemPicker, root);
  }
}
