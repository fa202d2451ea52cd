/*
 * Binds the frame selection layout, a LinearLayout root with four ImageViews, to typed fields.
 * inflate builds the view tree and hands it to bind. bind must find all four images by id before
 * the private constructor runs, so a returned binding has no null field. A gap ends in an
 * exception that names the first missing id.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class ActivitySelectFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frame1View;

  @NonNull
  public final ImageView frame2View;

  @NonNull
  public final ImageView frame3View;

  @NonNull
  public final ImageView frame4View;

  private ActivitySelectFrameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView frame1View, @NonNull ImageView frame2View, @NonNull ImageView frame3View,
      @NonNull ImageView frame4View) {
    this.rootView = rootView;
    this.frame1View = frame1View;
    this.frame2View = frame2View;
    this.frame3View = frame3View;
    this.frame4View = frame4View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the inflated tree is returned unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by hand below. A true attachToParent
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_select_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run from frame1View to frame4View. For example, if frame1View and frame2View
    // exist but frame3View does not, id still holds R.id.frame3View when the block is left. That
    // name is the one reported, even if frame4View is also missing.
    missingId: {
      id = R.id.frame1View;
      ImageView frame1View = ViewBindings.findChildViewById(rootView, id);
      if (frame1View == null) {
        break missingId;
      }

      id = R.id.frame2View;
      ImageView frame2View = ViewBindings.findChildViewById(rootView, id);
      if (frame2View == null) {
        break missingId;
      }

      id = R.id.frame3View;
      ImageView frame3View = ViewBindings.findChildViewById(rootView, id);
      if (frame3View == null) {
        break missingId;
      }

      id = R.id.frame4View;
      ImageView frame4View = ViewBindings.findChildViewById(rootView, id);
      if (frame4View == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectFrameBinding((LinearLayout) rootView, frame1View, frame2View,
          frame3View, frame4View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name of the id, and that name is
    // appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
