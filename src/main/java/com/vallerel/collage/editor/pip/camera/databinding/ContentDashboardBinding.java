/*
 * Wraps the content_dashboard layout, which declares no required children. The binding therefore
 * holds only the ConstraintLayout root, and bind checks nothing beyond the root's presence and
 * type.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.collage.editor.pip.camera.R;

import java.util.Objects;

public final class ContentDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind.
     */
    private ContentDashboardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, and that step needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.content_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDashboardBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation. A null root throws
        // NullPointerException with the message rootView.
        Objects.requireNonNull(rootView, "rootView");

        // The unchecked cast throws ClassCastException when the root is not a ConstraintLayout.
        return new ContentDashboardBinding((ConstraintLayout) rootView);
    }
}
