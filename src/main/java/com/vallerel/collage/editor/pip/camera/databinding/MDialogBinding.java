/*
 * Inflates the m_dialog layout and holds typed references to its RelativeLayout root and six child
 * views: two Buttons, a View named line, a CardView and two TextViews. Callers can use one of the
 * static inflate methods, or call bind on a view tree they already have. Both inflate overloads
 * end in bind, which looks up every child by id. It either returns a fully populated binding or
 * throws before any binding is created.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class MDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final View line;

  @NonNull
  public final CardView mainBackgroundLayout;

  @NonNull
  public final TextView tf1;

  @NonNull
  public final TextView tf2;

  private MDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button acceptButton,
      @NonNull Button declineButton, @NonNull View line,
      @NonNull CardView mainBackgroundLayout, @NonNull TextView tf1, @NonNull TextView tf2) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.line = line;
    this.mainBackgroundLayout = mainBackgroundLayout;
    this.tf1 = tf1;
    this.tf2 = tf2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root is left
    // detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, while
    // a given parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.m_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child not
    // found and later children are never searched; for example, if acceptButton exists but
    // declineButton does not, id holds R.id.declineButton when control reaches the throw.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mainBackgroundLayout;
      CardView mainBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.tf1;
      TextView tf1 = ViewBindings.findChildViewById(rootView, id);
      if (tf1 == null) {
        break missingId;
      }

      id = R.id.tf2;
      TextView tf2 = ViewBindings.findChildViewById(rootView, id);
      if (tf2 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MDialogBinding((RelativeLayout) rootView, acceptButton, declineButton, line,
          mainBackgroundLayout, tf1, tf2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/entry, so the message names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
