/*
 * Binds the popup_vertical layout to typed fields for its RelativeLayout root, up and down arrow
 * images, ScrollView and tracks LinearLayout. The inflate overloads both route to bind. bind
 * resolves the four children by id and throws a NullPointerException with the resource name of the
 * first one that is missing. Apart from the inflated layout resource, it mirrors
 * PopupHorizontalBinding.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class PopupVerticalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowDown;

    @NonNull
    public final ImageView arrowUp;

    @NonNull
    public final ScrollView scroller;

    @NonNull
    public final LinearLayout tracks;

    private PopupVerticalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowDown,
            @NonNull ImageView arrowUp, @NonNull ScrollView scroller,
            @NonNull LinearLayout tracks) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.scroller = scroller;
        this.tracks = tracks;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and without parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot keeps the returned view as the layout root. Attaching by
        // hand requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVerticalBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The fixed lookup order means only the first missing view is reported. If arrow_up and
        // scroller are both absent, the message names arrow_up.
        missingId: {
            id = R.id.arrow_down;
            ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
            if (arrowDown == null) {
                break missingId;
            }

            id = R.id.arrow_up;
            ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
            if (arrowUp == null) {
                break missingId;
            }

            id = R.id.scroller;
            ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
                break missingId;
            }

            id = R.id.tracks;
            LinearLayout tracks = ViewBindings.findChildViewById(rootView, id);
            if (tracks == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root must be a RelativeLayout or
            // the cast throws ClassCastException.
            return new PopupVerticalBinding((RelativeLayout) rootView, arrowDown, arrowUp, scroller,
                    tracks);
        }
        // Resolves the failing id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
