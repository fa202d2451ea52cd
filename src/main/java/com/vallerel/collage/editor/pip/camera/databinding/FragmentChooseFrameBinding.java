/*
 * Gives typed access to the fragment_choose_frame layout: nine ImageViews, frame1 through frame9,
 * under a LinearLayout root. inflate inflates the layout without attaching it, optionally adds it
 * to a parent, then hands it to bind. bind checks the nine IDs in numeric order and builds the
 * binding only when all nine are present. Otherwise it throws a NullPointerException that names
 * the first missing ID. The binding itself does nothing with the images; callers read the public
 * fields.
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

public final class FragmentChooseFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each frameN field is fixed in the constructor and maps to the view with ID R.id.frameN. No
   * field can be reassigned after bind returns.
   */
  @NonNull
  public final ImageView frame1;

  @NonNull
  public final ImageView frame2;

  @NonNull
  public final ImageView frame3;

  @NonNull
  public final ImageView frame4;

  @NonNull
  public final ImageView frame5;

  @NonNull
  public final ImageView frame6;

  @NonNull
  public final ImageView frame7;

  @NonNull
  public final ImageView frame8;

  @NonNull
  public final ImageView frame9;

  /**
   * Private, so bind is the only way to create an instance, and its null checks come before this
   * call.
   */
  private FragmentChooseFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView frame1,
      @NonNull ImageView frame2, @NonNull ImageView frame3, @NonNull ImageView frame4,
      @NonNull ImageView frame5, @NonNull ImageView frame6, @NonNull ImageView frame7,
      @NonNull ImageView frame8, @NonNull ImageView frame9) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.frame7 = frame7;
    this.frame8 = frame8;
    this.frame9 = frame9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Adding it to
    // the parent is handled just below.
    View root = inflater.inflate(R.layout.fragment_choose_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseFrameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labelled block lets one failure path serve all nine lookups. Any break jumps past the
    // return straight to the exception code below it.
    missingId: {
      id = R.id.frame1;
      ImageView frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      ImageView frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      ImageView frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame4;
      ImageView frame4 = ViewBindings.findChildViewById(rootView, id);
      if (frame4 == null) {
        break missingId;
      }

      id = R.id.frame5;
      ImageView frame5 = ViewBindings.findChildViewById(rootView, id);
      if (frame5 == null) {
        break missingId;
      }

      id = R.id.frame6;
      ImageView frame6 = ViewBindings.findChildViewById(rootView, id);
      if (frame6 == null) {
        break missingId;
      }

      id = R.id.frame7;
      ImageView frame7 = ViewBindings.findChildViewById(rootView, id);
      if (frame7 == null) {
        break missingId;
      }

      id = R.id.frame8;
      ImageView frame8 = ViewBindings.findChildViewById(rootView, id);
      if (frame8 == null) {
        break missingId;
      }

      id = R.id.frame9;
      ImageView frame9 = ViewBindings.findChildViewById(rootView, id);
      if (frame9 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes a LinearLayout root.
      return new FragmentChooseFrameBinding((LinearLayout) rootView, frame1, frame2, frame3, frame4,
          frame5, frame6, frame7, frame8, frame9);
    }
    // Because lookups stop at the first failure, if frame1 and frame5 are both missing, only
    // frame1 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
