/*
 * Binds the photo_editor_text_mask_layout layout to typed fields. These are a LinearLayout root
 * holding a RelativeLayout mask area, top, bottom, left and right views, a CaptionImageView, and
 * three EditText caption fields for top, center and bottom. Callers create the binding through
 * inflate, which always ends in bind, or call bind on an existing root. bind looks the nine
 * children up by id in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.library.photo_editor.view.CaptionImageView;

public final class PhotoEditorTextMaskLayoutBinding implements ViewBinding {
    /**
     * Top-level LinearLayout returned by getRoot; bind casts its argument to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText bottomCaptionView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final CaptionImageView captionView;

    @NonNull
    public final EditText centerCaptionView;

    @NonNull
    public final View leftView;

    /**
     * Declared as RelativeLayout, so bind's typed assignment fails with ClassCastException if the
     * view with this id has another type.
     */
    @NonNull
    public final RelativeLayout maskView;

    @NonNull
    public final View rightView;

    @NonNull
    public final EditText topCaptionView;

    @NonNull
    public final View topView;

    private PhotoEditorTextMaskLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText bottomCaptionView, @NonNull View bottomView,
            @NonNull CaptionImageView captionView, @NonNull EditText centerCaptionView,
            @NonNull View leftView, @NonNull RelativeLayout maskView, @NonNull View rightView,
            @NonNull EditText topCaptionView, @NonNull View topView) {
        this.rootView = rootView;
        this.bottomCaptionView = bottomCaptionView;
        this.bottomView = bottomView;
        this.captionView = captionView;
        this.centerCaptionView = centerCaptionView;
        this.leftView = leftView;
        this.maskView = maskView;
        this.rightView = rightView;
        this.topCaptionView = topCaptionView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoEditorTextMaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and gets no parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoEditorTextMaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root. Attaching happens below
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.photo_editor_text_mask_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoEditorTextMaskLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The order of lookups decides which id is reported. With both captionView and topView
        // missing, the break comes at captionView and the message names only it.
        missingId: {
            id = R.id.bottomCaptionView;
            EditText bottomCaptionView = ViewBindings.findChildViewById(rootView, id);
            if (bottomCaptionView == null) {
                break missingId;
            }

            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.captionView;
            // Each typed assignment of a found view checks its class, so a view of the wrong type
            // throws ClassCastException rather than the missing-view error.
            CaptionImageView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

            id = R.id.centerCaptionView;
            EditText centerCaptionView = ViewBindings.findChildViewById(rootView, id);
            if (centerCaptionView == null) {
                break missingId;
            }

            id = R.id.leftView;
            View leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.maskView;
            RelativeLayout maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.rightView;
            View rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.topCaptionView;
            EditText topCaptionView = ViewBindings.findChildViewById(rootView, id);
            if (topCaptionView == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed.
            return new PhotoEditorTextMaskLayoutBinding((LinearLayout) rootView, bottomCaptionView,
                    bottomView, captionView, centerCaptionView, leftView, maskView, rightView,
                    topCaptionView, topView);
        }
        // Converts the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
