/*
 * Binds the views of the photo_editor_item_bottom_menu layout to typed final fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each of the eleven child views by id in a fixed order and builds the instance only
 * when all of them are found. The first missing id stops the lookup and is reported by resource
 * name in a NullPointerException. The object holds no state beyond these view references.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class PhotoEditorItemBottomMenuBinding implements ViewBinding {
    /**
     * The inflated layout's top-level FrameLayout, exposed only through getRoot; bind casts the
     * root it is given to this type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView deleteView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final LinearLayout normalLayout;

    @NonNull
    public final FrameLayout packageLayout;

    @NonNull
    public final TextView packageNameView;

    @NonNull
    public final View packageSelectedView;

    @NonNull
    public final ImageView packageThumbnailView;

    @NonNull
    public final View selectedView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final LinearLayout storeItemLayout;

    @NonNull
    public final ImageView thumbnailView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private PhotoEditorItemBottomMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteView,
            @NonNull TextView nameView, @NonNull LinearLayout normalLayout,
            @NonNull FrameLayout packageLayout, @NonNull TextView packageNameView,
            @NonNull View packageSelectedView, @NonNull ImageView packageThumbnailView,
            @NonNull View selectedView, @NonNull View separatorView,
            @NonNull LinearLayout storeItemLayout, @NonNull ImageView thumbnailView) {
        this.rootView = rootView;
        this.deleteView = deleteView;
        this.nameView = nameView;
        this.normalLayout = normalLayout;
        this.packageLayout = packageLayout;
        this.packageNameView = packageNameView;
        this.packageSelectedView = packageSelectedView;
        this.packageThumbnailView = packageThumbnailView;
        this.selectedView = selectedView;
        this.separatorView = separatorView;
        this.storeItemLayout = storeItemLayout;
        this.thumbnailView = thumbnailView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoEditorItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the view gets no parent-generated layout params and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoEditorItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent. The parent is still passed so the root receives layout params generated
        // by that parent, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.photo_editor_item_bottom_menu, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true needs a non-null parent, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoEditorItemBottomMenuBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup sets id before searching, and any miss breaks out of this labeled block with
        // id still naming the missing view. For example, if deleteView and nameView are found but
        // normalLayout is absent, the break leaves id equal to R.id.normalLayout and the lookups
        // after it never run.
        missingId: {
            id = R.id.deleteView;
            ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.normalLayout;
            LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
            if (normalLayout == null) {
                break missingId;
            }

            id = R.id.packageLayout;
            FrameLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
            if (packageLayout == null) {
                break missingId;
            }

            id = R.id.packageNameView;
            TextView packageNameView = ViewBindings.findChildViewById(rootView, id);
            if (packageNameView == null) {
                break missingId;
            }

            id = R.id.packageSelectedView;
            View packageSelectedView = ViewBindings.findChildViewById(rootView, id);
            if (packageSelectedView == null) {
                break missingId;
            }

            id = R.id.packageThumbnailView;
            ImageView packageThumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (packageThumbnailView == null) {
                break missingId;
            }

            id = R.id.selectedView;
            View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.storeItemLayout;
            LinearLayout storeItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeItemLayout == null) {
                break missingId;
            }

            id = R.id.thumbnailView;
            ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
            // rootView is not a FrameLayout.
            return new PhotoEditorItemBottomMenuBinding((FrameLayout) rootView, deleteView, nameView,
                    normalLayout, packageLayout, packageNameView, packageSelectedView,
                    packageThumbnailView, selectedView, separatorView, storeItemLayout,
                    thumbnailView);
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
