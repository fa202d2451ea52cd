/*
 * Binds the photo_editor_orientation layout, a RelativeLayout root holding one
 * OrientationImageView, to a typed field. inflate creates the layout and passes its root to bind.
 * bind finds the single child by id and throws a NullPointerException with its resource name if
 * the child is absent.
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
import com.vallerel.collage.editor.pip.camera.library.photo_editor.view.OrientationImageView;

public final class PhotoEditorOrientationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final OrientationImageView orientationView;

    private PhotoEditorOrientationBinding(@NonNull RelativeLayout rootView,
            @NonNull OrientationImageView orientationView) {
        this.rootView = rootView;
        this.orientationView = orientationView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoEditorOrientationBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached and without parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoEditorOrientationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than parent because attachToRoot is false. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.photo_editor_orientation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoEditorOrientationBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.orientationView;
            OrientationImageView orientationView = ViewBindings.findChildViewById(rootView, id);
            if (orientationView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, even though
            // the child was found.
            return new PhotoEditorOrientationBinding((RelativeLayout) rootView, orientationView);
        }
        // Only reached when orientationView was not found, so id always names it here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
