/*
 * Holds the three TextViews of the fragment_main_photo layout, frameButton, imageTemplateButton
 * and photoButton, together with its LinearLayout root. inflate builds the view tree and delegates
 * to bind. bind resolves the three ids in declared order and constructs the binding only if every
 * one is found. A missing view ends binding with a NullPointerException whose message carries the
 * resource name of the first absent id, so no partial binding is ever returned.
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

public final class FragmentMainPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView frameButton;

  @NonNull
  public final TextView imageTemplateButton;

  @NonNull
  public final TextView photoButton;

  private FragmentMainPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView frameButton,
      @NonNull TextView imageTemplateButton, @NonNull TextView photoButton) {
    this.rootView = rootView;
    this.frameButton = frameButton;
    this.imageTemplateButton = imageTemplateButton;
    this.photoButton = photoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params from the XML are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params sized for parent; attaching
    // is done separately and only on request.
    View root = inflater.inflate(R.layout.fragment_main_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPhotoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Break target for failed lookups: with frameButton present but imageTemplateButton absent, id
    // equals R.id.imageTemplateButton when control leaves the block, and photoButton is never
    // looked up.
    missingId: {
      id = R.id.frameButton;
      TextView frameButton = ViewBindings.findChildViewById(rootView, id);
      if (frameButton == null) {
        break missingId;
      }

      id = R.id.imageTemplateButton;
      TextView imageTemplateButton = ViewBindings.findChildViewById(rootView, id);
      if (imageTemplateButton == null) {
        break missingId;
      }

      id = R.id.photoButton;
      TextView photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the type returned by getRoot; a root of another class
      // throws ClassCastException.
      return new FragmentMainPhotoBinding((LinearLayout) rootView, frameButton, imageTemplateButton,
          photoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
