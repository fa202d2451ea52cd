/*
 * Binds the premium dialog layout, exposing a confirm button, an inner ConstraintLayout, and title
 * and info texts. Either inflate overload inflates the layout and passes it to bind. bind looks up
 * the four children in the order confirm button, inner layout, info, title, and builds the binding
 * only if none is missing. Otherwise it reports the first absent ID.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class LayoutPremiumDialogBinding implements ViewBinding {
  /**
   * Reached through getRoot as a RelativeLayout. hHomeFilterDialogCl is a child, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton hConfirmB;

  @NonNull
  public final ConstraintLayout hHomeFilterDialogCl;

  @NonNull
  public final TextView txtinfo;

  @NonNull
  public final TextView txttitle;

  private LayoutPremiumDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton hConfirmB, @NonNull ConstraintLayout hHomeFilterDialogCl,
      @NonNull TextView txtinfo, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.hConfirmB = hConfirmB;
    this.hHomeFilterDialogCl = hHomeFilterDialogCl;
    this.txtinfo = txtinfo;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root, so bind gets the layout root. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.layout_premium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hConfirmB;
      AppCompatButton hConfirmB = ViewBindings.findChildViewById(rootView, id);
      if (hConfirmB == null) {
        break missingId;
      }

      id = R.id.hHomeFilterDialogCl;
      ConstraintLayout hHomeFilterDialogCl = ViewBindings.findChildViewById(rootView, id);
      if (hHomeFilterDialogCl == null) {
        break missingId;
      }

      id = R.id.txtinfo;
      TextView txtinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtinfo == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is not checked before this point, so a layout with another root
      // type throws ClassCastException here.
      return new LayoutPremiumDialogBinding((RelativeLayout) rootView, hConfirmB,
          hHomeFilterDialogCl, txtinfo, txttitle);
    }
    // For example, if txttitle is the only view absent, the three earlier lookups pass and the
    // message ends in id/txttitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
