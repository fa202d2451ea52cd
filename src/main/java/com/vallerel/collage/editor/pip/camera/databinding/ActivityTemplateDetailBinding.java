/*
 * Wraps the activity_template_detail layout, exposing its ConstraintLayout root and six required
 * children as typed final fields. The inflate overloads build the view tree and hand it to bind,
 * and bind can also be called directly on an existing tree. bind finds the children one by one in
 * the order bottomcontainer, containerLayout, templateContainer, templateLayout, templateView,
 * toolbar. The first one that is absent ends the search, and its ID is reported in a
 * NullPointerException. Once built, the binding never changes.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.admanager.customadview.HnativeBannerView;

public final class ActivityTemplateDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bottomcontainer;

    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * The same R.id.templateContainer is bound as a FrameLayout in the activity_template binding.
     * Here the view under that ID must be an HnativeBannerView, or the assignment in bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final HnativeBannerView templateContainer;

    @NonNull
    public final FrameLayout templateLayout;

    @NonNull
    public final RecyclerView templateView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances only come from bind after all six lookups have succeeded.
     */
    private ActivityTemplateDetailBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RelativeLayout bottomcontainer, @NonNull RelativeLayout containerLayout,
                                          @NonNull HnativeBannerView templateContainer, @NonNull FrameLayout templateLayout,
                                          @NonNull RecyclerView templateView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.bottomcontainer = bottomcontainer;
        this.containerLayout = containerLayout;
        this.templateContainer = templateContainer;
        this.templateLayout = templateLayout;
        this.templateView = templateView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent, for a tree that the caller will attach itself, for example
        // through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is only used for layout parameters because attachToRoot is
        // false. Attachment happens in the explicit addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_template_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTemplateDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a break leaves the block it still holds
        // the failed ID. For example, if only templateView is missing, the first four lookups
        // pass, id becomes R.id.templateView, and that name is what the exception reports.
        int id;
        missingId: {
            id = R.id.bottomcontainer;
            RelativeLayout bottomcontainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomcontainer == null) {
                break missingId;
            }

            id = R.id.containerLayout;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.templateContainer;
            // The lookup result is assigned to the requested type through an unchecked generic
            // cast. A view with this ID but of another class therefore throws ClassCastException
            // here rather than the missing-view error.
            HnativeBannerView templateContainer = ViewBindings.findChildViewById(rootView, id);
            if (templateContainer == null) {
                break missingId;
            }

            id = R.id.templateLayout;
            FrameLayout templateLayout = ViewBindings.findChildViewById(rootView, id);
            if (templateLayout == null) {
                break missingId;
            }

            id = R.id.templateView;
            RecyclerView templateView = ViewBindings.findChildViewById(rootView, id);
            if (templateView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast unchecked, so a layout whose top view is not a ConstraintLayout
            // fails with ClassCastException only after every child has been found.
            return new ActivityTemplateDetailBinding((ConstraintLayout) rootView, bottomcontainer,
                    containerLayout, templateContainer, templateLayout, templateView, toolbar);
        }
        // Reached only through a break. getResourceName yields a package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
