/*
 * Wraps the app_bar_dashboard layout, whose CoordinatorLayout root holds a floating action button
 * and a toolbar. inflate creates the tree and passes it to bind, which looks up fab and then
 * toolbar. It returns a binding with both as final fields, or throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AppBarDashboardBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; the only path to an instance is bind, after both lookups succeed.
     */
    private AppBarDashboardBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull FloatingActionButton fab, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation. Attachment is the separate
        // addView step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_bar_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarDashboardBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If fab is present but toolbar is not, id ends as
        // R.id.toolbar and the exception names it.
        int id;
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast unchecked, so it must be a CoordinatorLayout, or this line throws
            // ClassCastException.
            return new AppBarDashboardBinding((CoordinatorLayout) rootView, fab, toolbar);
        }
        // getResourceName turns the failed ID into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
