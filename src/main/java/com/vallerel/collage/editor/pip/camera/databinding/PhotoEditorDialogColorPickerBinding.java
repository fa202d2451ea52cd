/*
 * Binds the photo_editor_dialog_color_picker layout to four typed children: the app's
 * ColorPickerView, an EditText and two ColorPickerPanelViews. inflate builds the tree and passes
 * its root to bind. bind finds each child by a snake_case id, such as hex_val, and stores it in
 * the matching camelCase field. It returns the binding only when all four are present, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.library.photo_editor.colorpicker.ColorPickerPanelView;
import com.vallerel.collage.editor.pip.camera.library.photo_editor.colorpicker.ColorPickerView;

public final class PhotoEditorDialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this field and the two panel fields use the app's own view classes, so the layout must
   * declare those classes under these ids.
   */
  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final EditText hexVal;

  /**
   * newColorPanel and oldColorPanel share a type and differ only by id, so swapping the two ids in
   * the layout would swap these fields without any error.
   */
  @NonNull
  public final ColorPickerPanelView newColorPanel;

  @NonNull
  public final ColorPickerPanelView oldColorPanel;

  private PhotoEditorDialogColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView colorPickerView, @NonNull EditText hexVal,
      @NonNull ColorPickerPanelView newColorPanel, @NonNull ColorPickerPanelView oldColorPanel) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.hexVal = hexVal;
    this.newColorPanel = newColorPanel;
    this.oldColorPanel = oldColorPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below by addView, which throws
    // NullPointerException when attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.photo_editor_dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorDialogColorPickerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The lookups run in the order below; a break at the first null ends the search and leaves
    // that view's id in id.
    missingId: {
      id = R.id.color_picker_view;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.hex_val;
      // The result is cast to EditText on assignment, so a view of another class under hex_val
      // throws ClassCastException rather than being reported as missing.
      EditText hexVal = ViewBindings.findChildViewById(rootView, id);
      if (hexVal == null) {
        break missingId;
      }

      id = R.id.new_color_panel;
      ColorPickerPanelView newColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (newColorPanel == null) {
        break missingId;
      }

      id = R.id.old_color_panel;
      ColorPickerPanelView oldColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (oldColorPanel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PhotoEditorDialogColorPickerBinding((LinearLayout) rootView, colorPickerView,
          hexVal, newColorPanel, oldColorPanel);
    }
    // The name comes from the resource id, not the field, so a missing hex_val is reported as
    // id/hex_val, not hexVal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
