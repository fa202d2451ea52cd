/*
 * Gives typed access to the create-playlist dialog's two buttons, name field and label. Both
 * inflate overloads inflate the layout and hand the view to bind. bind finds each child by ID in a
 * fixed order and only then calls the private constructor, so a binding either holds every view or
 * is never made.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class LayoutCreatePlaylistDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btncancel;

  @NonNull
  public final AppCompatButton btncreate;

  @NonNull
  public final EditText etPlaylistName;

  @NonNull
  public final TextView tvPlaylistName;

  private LayoutCreatePlaylistDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btncancel, @NonNull AppCompatButton btncreate,
      @NonNull EditText etPlaylistName, @NonNull TextView tvPlaylistName) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btncreate = btncreate;
    this.etPlaylistName = etPlaylistName;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatePlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatePlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_create_playlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatePlaylistDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btncancel;
      AppCompatButton btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btncreate;
      AppCompatButton btncreate = ViewBindings.findChildViewById(rootView, id);
      if (btncreate == null) {
        break missingId;
      }

      id = R.id.et_playlist_name;
      EditText etPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (etPlaylistName == null) {
        break missingId;
      }

      id = R.id.tv_playlist_name;
      TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new LayoutCreatePlaylistDialogBinding((RelativeLayout) rootView, btncancel, btncreate,
          etPlaylistName, tvPlaylistName);
    }
    // If btncreate is absent, id still holds R.id.btncreate, so the message ends with its full
    // resource name, such as package:id/btncreate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
