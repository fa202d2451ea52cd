/*
 * Wraps the activity_template layout so callers get its root and four child views as typed final
 * fields instead of repeated lookups. Both inflate overloads turn the layout into a view tree and
 * pass it to bind, which is also usable on a tree built elsewhere. bind looks up each required
 * child by ID in a fixed order and builds the object only when all four are found. The first child
 * it cannot find stops the lookup and raises a NullPointerException that names that ID.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.admanager.customadview.HnativeBannerView;

public final class ActivityTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HnativeBannerView nativecontainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout templateContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private ActivityTemplateBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull HnativeBannerView nativecontainer, @NonNull RecyclerView recyclerView,
                                    @NonNull FrameLayout templateContainer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.nativecontainer = nativecontainer;
        this.recyclerView = recyclerView;
        this.templateContainer = templateContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for a view that is not placed in any parent, such as an activity's content
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters suited to it, while false keeps
        // the tree detached until the explicit addView below. Calling with attachToParent true and
        // a null parent fails at addView, so a parent is required in that case.
        View root = inflater.inflate(R.layout.activity_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTemplateBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the first
        // missing view. For example, if nativecontainer is found but recycler_view is not, the
        // block exits with id set to R.id.recycler_view and the message ends with that resource's
        // name.
        int id;
        missingId: {
            id = R.id.nativecontainer;
            HnativeBannerView nativecontainer = ViewBindings.findChildViewById(rootView, id);
            if (nativecontainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.templateContainer;
            FrameLayout templateContainer = ViewBindings.findChildViewById(rootView, id);
            if (templateContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top view is not a
            // ConstraintLayout fails here with a ClassCastException instead of the missing-view
            // message.
            return new ActivityTemplateBinding((ConstraintLayout) rootView, nativecontainer,
                    recyclerView, templateContainer, toolbar);
        }
        // getResourceName turns the numeric ID back into a readable package:type/name string for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
