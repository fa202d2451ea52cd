/*
 * Binds the premium_slider_view layout, a RelativeLayout root with an image view and a name text
 * view, to typed fields. inflate creates the layout and passes its root to bind. bind finds imgBtn
 * and then txtName, and throws a NullPointerException naming the first one missing.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class PremiumSliderViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBtn;

    @NonNull
    public final TextView txtName;

    private PremiumSliderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBtn,
            @NonNull TextView txtName) {
        this.rootView = rootView;
        this.imgBtn = imgBtn;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is detached and has no parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumSliderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than parent because attachToRoot is false. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.premium_slider_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumSliderViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // If imgBtn is found but txtName is not, id is R.id.txtName at the break and the message
        // names it.
        missingId: {
            id = R.id.imgBtn;
            ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgBtn == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new PremiumSliderViewBinding((RelativeLayout) rootView, imgBtn, txtName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
