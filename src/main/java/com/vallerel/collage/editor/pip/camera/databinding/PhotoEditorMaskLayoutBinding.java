/*
 * Binds the photo_editor_mask_layout layout, a FrameLayout root with mask, top, bottom, left and
 * right child views, to typed fields. inflate creates the layout and passes its root to bind, and
 * bind may also be called on a root inflated elsewhere. bind looks the five children up in the
 * order bottom, left, mask, right, top. It returns a binding only when all of them exist and
 * otherwise throws a NullPointerException named after the first missing one.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class PhotoEditorMaskLayoutBinding implements ViewBinding {
    /**
     * Top-level FrameLayout of the layout, returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final View leftView;

    @NonNull
    public final View maskView;

    @NonNull
    public final View rightView;

    @NonNull
    public final View topView;

    private PhotoEditorMaskLayoutBinding(@NonNull FrameLayout rootView, @NonNull View bottomView,
            @NonNull View leftView, @NonNull View maskView, @NonNull View rightView,
            @NonNull View topView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.leftView = leftView;
        this.maskView = maskView;
        this.rightView = rightView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoEditorMaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not generated from a parent and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoEditorMaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. When attachToParent is
        // true, the parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.photo_editor_mask_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoEditorMaskLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in this fixed order, so when several views are missing only the first is
        // reported. If leftView and topView are both absent, the break happens at leftView and the
        // message names it.
        missingId: {
            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.leftView;
            View leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.maskView;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.rightView;
            View rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            return new PhotoEditorMaskLayoutBinding((FrameLayout) rootView, bottomView, leftView,
                    maskView, rightView, topView);
        }
        // Resolves the failing id to its "package:type/entry" resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
