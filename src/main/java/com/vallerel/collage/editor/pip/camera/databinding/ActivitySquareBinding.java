/*
 * Binds the square editor layout, a ConstraintLayout root, to thirteen typed children, among them
 * undo, redo and save ImageButtons, three ImageViews, a PhotoEditorView and two RecyclerViews.
 * Unlike the other bindings, the root is held twice. The private root field backs getRoot, and the
 * public rootView field holds the same object. bind checks the thirteen child ids in order and
 * throws on the first missing one. Otherwise it passes the root, cast twice, into the constructor
 * together with the children.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivitySquareBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it and rootView from the same view, so both fields refer to
   * one object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout bottomcontainer;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageButton imgRedo;

  @NonNull
  public final ImageButton imgSave;

  @NonNull
  public final ImageButton imgUndo;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * This is not a child lookup: bind fills it with the root view itself. For any instance built by
   * bind, rootView == getRoot() holds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final LinearLayout templateContainer;

  @NonNull
  public final TextView txtCurrentTool;

  /**
   * The parameters are positional and follow the root in alphabetical order of the field names.
   * Several share a type: three ImageViews, three ImageButtons, two LinearLayouts, two
   * RecyclerViews and two ConstraintLayouts. A swapped argument in bind would still compile.
   */
  private ActivitySquareBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout bottomcontainer, @NonNull ImageView imgCamera,
      @NonNull ImageView imgClose, @NonNull ImageView imgGallery, @NonNull ImageButton imgRedo,
      @NonNull ImageButton imgSave, @NonNull ImageButton imgUndo, @NonNull LinearLayout linear,
      @NonNull PhotoEditorView photoEditorView, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvConstraintTools, @NonNull RecyclerView rvFilterView,
      @NonNull LinearLayout templateContainer, @NonNull TextView txtCurrentTool) {
    this.root = root;
    this.bottomcontainer = bottomcontainer;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgGallery = imgGallery;
    this.imgRedo = imgRedo;
    this.imgSave = imgSave;
    this.imgUndo = imgUndo;
    this.linear = linear;
    this.photoEditorView = photoEditorView;
    this.rootView = rootView;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.templateContainer = templateContainer;
    this.txtCurrentTool = txtCurrentTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySquareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is handled by the addView below.
    View root = inflater.inflate(R.layout.activity_square, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run in order, and id always names the one in progress. If, for example,
    // imgRedo is null, the block is left with id = R.id.imgRedo, and imgSave onward are never
    // looked up.
    missingId: {
      id = R.id.bottomcontainer;
      RelativeLayout bottomcontainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomcontainer == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgRedo;
      ImageButton imgRedo = ViewBindings.findChildViewById(rootView, id);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageButton imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgUndo;
      ImageButton imgUndo = ViewBindings.findChildViewById(rootView, id);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      // The root is the view passed in, so it is cast rather than found by id and needs no null
      // check. A root of another type throws ClassCastException here, before rvConstraintTools and
      // the later lookups run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rvConstraintTools;
      RecyclerView rvConstraintTools = ViewBindings.findChildViewById(rootView, id);
      if (rvConstraintTools == null) {
        break missingId;
      }

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.templateContainer;
      LinearLayout templateContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateContainer == null) {
        break missingId;
      }

      id = R.id.txtCurrentTool;
      TextView txtCurrentTool = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTool == null) {
        break missingId;
      }

      // The same object reaches the constructor twice: through this cast as root, and as rootView_
      // for the rootView field.
      return new ActivitySquareBinding((ConstraintLayout) rootView, bottomcontainer, imgCamera,
          imgClose, imgGallery, imgRedo, imgSave, imgUndo, linear, photoEditorView, rootView_,
          rvConstraintTools, rvFilterView, templateContainer, txtCurrentTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
