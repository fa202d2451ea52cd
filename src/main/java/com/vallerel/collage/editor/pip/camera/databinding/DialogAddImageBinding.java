/*
 * Wraps the dialog_add_image layout, a LinearLayout menu of text options (camera, gallery,
 * sticker, text, two background choices, cancel) separated by divider views. inflate builds the
 * tree and passes it to bind. bind looks up eleven children in a fixed order and reuses the root
 * as the twelfth field, dialogAddImage. All views end up as final fields of one binding. The first
 * absent child ends the search with a NullPointerException naming its ID, so no partially filled
 * binding is ever returned.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class DialogAddImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alterBackgroundColorView;

    @NonNull
    public final TextView alterBackgroundView;

    @NonNull
    public final TextView cameraView;

    @NonNull
    public final TextView cancelView;

    /**
     * Holds the same object as the private root, because bind passes the root for both constructor
     * parameters. Therefore getRoot() and dialogAddImage always refer to one view.
     */
    @NonNull
    public final LinearLayout dialogAddImage;

    /**
     * The four dividers are typed as plain View, so any view class carrying these IDs satisfies
     * their lookups.
     */
    @NonNull
    public final View dividerBackgroundPhotoView;

    @NonNull
    public final View dividerCameraView;

    @NonNull
    public final View dividerGalleryView;

    @NonNull
    public final View dividerTextView;

    @NonNull
    public final TextView galleryView;

    @NonNull
    public final TextView stickerView;

    @NonNull
    public final TextView textView;

    /**
     * Private, so instances only come from bind, which has checked every argument.
     */
    private DialogAddImageBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView alterBackgroundColorView,
                                  @NonNull TextView alterBackgroundView, @NonNull TextView cameraView,
                                  @NonNull TextView cancelView, @NonNull LinearLayout dialogAddImage,
                                  @NonNull View dividerBackgroundPhotoView, @NonNull View dividerCameraView,
                                  @NonNull View dividerGalleryView, @NonNull View dividerTextView,
                                  @NonNull TextView galleryView, @NonNull TextView stickerView,
                                  @NonNull TextView textView) {
        this.rootView = rootView;
        this.alterBackgroundColorView = alterBackgroundColorView;
        this.alterBackgroundView = alterBackgroundView;
        this.cameraView = cameraView;
        this.cancelView = cancelView;
        this.dialogAddImage = dialogAddImage;
        this.dividerBackgroundPhotoView = dividerBackgroundPhotoView;
        this.dividerCameraView = dividerCameraView;
        this.dividerGalleryView = dividerGalleryView;
        this.dividerTextView = dividerTextView;
        this.galleryView = galleryView;
        this.stickerView = stickerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which suits a layout handed directly to a dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddImageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind receives the inflated root itself. Adding it to parent is
        // the separate step below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_add_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddImageBinding bind(@NonNull View rootView) {
        // id names the lookup in progress, so after a break it identifies the missing view. For
        // example, if every view up to galleryView is found but stickerView is absent, id ends as
        // R.id.stickerView and the exception names that ID.
        int id;
        missingId: {
            id = R.id.alterBackgroundColorView;
            // Each lookup casts its result through the generic return type, so a view under this
            // ID that is not a TextView throws ClassCastException rather than the missing-view
            // error.
            TextView alterBackgroundColorView = ViewBindings.findChildViewById(rootView, id);
            if (alterBackgroundColorView == null) {
                break missingId;
            }

            id = R.id.alterBackgroundView;
            TextView alterBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (alterBackgroundView == null) {
                break missingId;
            }

            id = R.id.cameraView;
            TextView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.cancelView;
            TextView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            // The root view itself is the dialogAddImage layout
            LinearLayout dialogAddImage = (LinearLayout) rootView;

            // The cast to LinearLayout comes between the cancelView and divider lookups. For a
            // root of another type, a missing view among the first four is still reported as a
            // NullPointerException, but otherwise a ClassCastException is raised before the
            // dividers are searched.
            id = R.id.dividerBackgroundPhotoView;
            View dividerBackgroundPhotoView = ViewBindings.findChildViewById(rootView, id);
            if (dividerBackgroundPhotoView == null) {
                break missingId;
            }

            id = R.id.dividerCameraView;
            View dividerCameraView = ViewBindings.findChildViewById(rootView, id);
            if (dividerCameraView == null) {
                break missingId;
            }

            id = R.id.dividerGalleryView;
            View dividerGalleryView = ViewBindings.findChildViewById(rootView, id);
            if (dividerGalleryView == null) {
                break missingId;
            }

            id = R.id.dividerTextView;
            View dividerTextView = ViewBindings.findChildViewById(rootView, id);
            if (dividerTextView == null) {
                break missingId;
            }

            id = R.id.galleryView;
            TextView galleryView = ViewBindings.findChildViewById(rootView, id);
            if (galleryView == null) {
                break missingId;
            }

            id = R.id.stickerView;
            TextView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // dialogAddImage fills both the root parameter and the dialogAddImage parameter. No
            // second cast or lookup is needed for either.
            return new DialogAddImageBinding(dialogAddImage, alterBackgroundColorView,
                    alterBackgroundView, cameraView, cancelView, dialogAddImage, dividerBackgroundPhotoView,
                    dividerCameraView, dividerGalleryView, dividerTextView, galleryView, stickerView,
                    textView);
        }
        // getResourceName converts the failed ID into package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
