/*
 * Wraps the add_text_dialog layout: a RelativeLayout root holding a text field, a done label, and
 * a color-picker list inside its own container. inflate builds the tree and passes it to bind.
 * bind looks up the four children in a fixed order and returns a binding holding them as final
 * fields. If any of them is absent, bind throws a NullPointerException naming the first missing
 * ID, and no binding is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class AddTextDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The RecyclerView is only located here. Its adapter and layout manager must be set by the
     * code that uses this binding.
     */
    @NonNull
    public final RecyclerView addTextColorPickerRecyclerView;

    @NonNull
    public final RelativeLayout addTextColorPickerRelativeLayout;

    @NonNull
    public final TextView addTextDoneTv;

    @NonNull
    public final EditText addTextEditText;

    /**
     * Private, so callers go through inflate or bind, which guarantee every argument was found.
     */
    private AddTextDialogBinding(@NonNull RelativeLayout rootView,
                                 @NonNull RecyclerView addTextColorPickerRecyclerView,
                                 @NonNull RelativeLayout addTextColorPickerRelativeLayout, @NonNull TextView addTextDoneTv,
                                 @NonNull EditText addTextEditText) {
        this.rootView = rootView;
        this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
        this.addTextColorPickerRelativeLayout = addTextColorPickerRelativeLayout;
        this.addTextDoneTv = addTextDoneTv;
        this.addTextEditText = addTextEditText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, which suits content that is handed straight
        // to a dialog or window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind always runs on the inflated root itself. When
        // attachToParent is true the root is added below, which assumes parent is not null.
        View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddTextDialogBinding bind(@NonNull View rootView) {
        // id records which lookup is running, so it identifies the missing view after a break. For
        // example, if only add_text_done_tv is absent, the two color-picker lookups pass, id
        // becomes R.id.add_text_done_tv, and the message names that ID.
        int id;
        missingId: {
            id = R.id.add_text_color_picker_recycler_view;
            RecyclerView addTextColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (addTextColorPickerRecyclerView == null) {
                break missingId;
            }

            id = R.id.add_text_color_picker_relative_layout;
            RelativeLayout addTextColorPickerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (addTextColorPickerRelativeLayout == null) {
                break missingId;
            }

            id = R.id.add_text_done_tv;
            TextView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
            if (addTextDoneTv == null) {
                break missingId;
            }

            id = R.id.add_text_edit_text;
            // The result is cast to EditText through the generic return type, so a non-EditText
            // view with this ID throws ClassCastException rather than reporting a missing view.
            EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
            if (addTextEditText == null) {
                break missingId;
            }

            // The unchecked cast requires the layout's top view to be a RelativeLayout; otherwise
            // a ClassCastException is thrown after all four lookups succeed.
            return new AddTextDialogBinding((RelativeLayout) rootView, addTextColorPickerRecyclerView,
                    addTextColorPickerRelativeLayout, addTextDoneTv, addTextEditText);
        }
        // Converts the failing numeric ID into its package:type/name form so the exception names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
