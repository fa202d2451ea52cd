/*
 * Wraps the collage_item_template layout, exposing its LinearLayout root and one required
 * ImageView. inflate builds the tree and passes it to bind. bind returns a binding only if the
 * image view is present, and otherwise throws a NullPointerException naming its ID.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class CollageItemTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Private, so instances come only from bind.
     */
    private CollageItemTemplateBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollageItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollageItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters; the explicit addView then needs it
        // to be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.collage_item_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollageItemTemplateBinding bind(@NonNull View rootView) {
        // With a single lookup, a break always leaves id equal to R.id.imageView.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, as the unchecked cast throws ClassCastException
            // otherwise.
            return new CollageItemTemplateBinding((LinearLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
