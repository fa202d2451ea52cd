/*
 * Wraps the color_picker_item_list layout: a RelativeLayout root and one child view under
 * color_picker_view. inflate creates the tree and hands it to bind. bind returns a binding holding
 * both, or throws a NullPointerException naming the child's ID when it is absent.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class ColorPickerItemListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so a view of any class carrying this ID satisfies the lookup and no
     * type-mismatch error can arise from it.
     */
    @NonNull
    public final View colorPickerView;

    /**
     * Private, so a binding exists only after bind has found the child.
     */
    private ColorPickerItemListBinding(@NonNull RelativeLayout rootView,
                                       @NonNull View colorPickerView) {
        this.rootView = rootView;
        this.colorPickerView = colorPickerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout parameters. addView below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorPickerItemListBinding bind(@NonNull View rootView) {
        // With one lookup, id can only be R.id.color_picker_view when the block is left early.
        int id;
        missingId: {
            id = R.id.color_picker_view;
            View colorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new ColorPickerItemListBinding((RelativeLayout) rootView, colorPickerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
