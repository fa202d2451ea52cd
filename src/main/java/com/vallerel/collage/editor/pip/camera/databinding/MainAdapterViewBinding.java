/*
 * Binds the main_adapter_view layout: a CardView root holding an ImageView and a TextView. Both
 * inflate overloads funnel into bind. bind either finds both children by id or throws, so a
 * returned binding never holds a null view.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class MainAdapterViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final TextView txtName;

  private MainAdapterViewBinding(@NonNull CardView rootView, @NonNull ImageView imgBtn,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgBtn = imgBtn;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the CardView as the returned view, and parent only lends layout params;
    // attaching happens in the next step when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterViewBinding bind(@NonNull View rootView) {
    int id;
    // If imgBtn is absent the search stops there and txtName is never looked up, so the thrown
    // message names imgBtn's id even when both are absent.
    missingId: {
      id = R.id.imgBtn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // rootView must be a CardView, otherwise this cast throws ClassCastException.
      return new MainAdapterViewBinding((CardView) rootView, imgBtn, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
