/*
 * Wraps the custom_native_ad_view layout, exposing its LinearLayout root and the required
 * TemplateView from the Google native ad templates library. inflate produces the tree and passes
 * it to bind. bind returns a binding only if the template view exists, and otherwise throws a
 * NullPointerException naming the ID my_template.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class CustomNativeAdViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only located here. Loading an ad into this view is left to the code that holds the binding.
     */
    @NonNull
    public final TemplateView myTemplate;

    /**
     * Private, so every instance has passed through bind's lookup.
     */
    private CustomNativeAdViewBinding(@NonNull LinearLayout rootView,
                                      @NonNull TemplateView myTemplate) {
        this.rootView = rootView;
        this.myTemplate = myTemplate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters at this step. The explicit addView then needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.custom_native_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNativeAdViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.my_template;
            // The generic result is cast to TemplateView, so a different view class under this ID
            // throws ClassCastException instead of the missing-view error.
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the unchecked cast fails.
            return new CustomNativeAdViewBinding((LinearLayout) rootView, myTemplate);
        }
        // Reached only when my_template is absent. The exception carries the package:type/name
        // form of that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
