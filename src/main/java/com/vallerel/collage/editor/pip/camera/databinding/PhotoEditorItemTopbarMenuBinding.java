/*
 * Binds the photo_editor_item_topbar_menu layout, whose root is a LinearLayout, to typed fields
 * for its name text, thumbnail image and selection view. The inflate overloads inflate the layout
 * and hand the root to bind. bind looks up three children by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class PhotoEditorItemTopbarMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameView;

    /**
     * Same object as the root returned by getRoot, because bind assigns rootView itself here
     * rather than looking it up.
     */
    @NonNull
    public final LinearLayout normalLayout;

    @NonNull
    public final View selectedView;

    @NonNull
    public final ImageView thumbnailView;

    private PhotoEditorItemTopbarMenuBinding(@NonNull LinearLayout rootView,
            @NonNull TextView nameView, @NonNull LinearLayout normalLayout,
            @NonNull View selectedView, @NonNull ImageView thumbnailView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.normalLayout = normalLayout;
        this.selectedView = selectedView;
        this.thumbnailView = thumbnailView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoEditorItemTopbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoEditorItemTopbarMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root instead of
        // parent, so the parent only supplies layout params. If attachToParent is true and the
        // parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.photo_editor_item_topbar_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoEditorItemTopbarMenuBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // No id lookup: the root view itself serves as normalLayout, so this step cannot hit
            // the missing-view path and does not update id. A wrong root type throws
            // ClassCastException here instead.
            LinearLayout normalLayout = (LinearLayout) rootView;

            id = R.id.selectedView;
            View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            id = R.id.thumbnailView;
            ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }

            return new PhotoEditorItemTopbarMenuBinding((LinearLayout) rootView, nameView,
                    normalLayout, selectedView, thumbnailView);
        }
        // id still holds the id of the lookup that failed, for example R.id.selectedView when
        // nameView was found but selectedView was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
