/*
 * Wraps the activity_my_files layout, either inflated here or passed in already inflated, and
 * holds typed references to six of its views plus the ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up each id in a fixed order, then either builds the binding or
 * throws with the first id it could not find, so every field of a built instance is final and
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.admanager.customadview.HnativeBannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final HnativeBannerView mainnativecontainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMyFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppBarLayout appbar,
      @NonNull HnativeBannerView mainnativecontainer, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appbar = appbar;
    this.mainnativecontainer = mainnativecontainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs; passing true would return parent instead. parent still supplies the root's
    // LayoutParams, and addView attaches the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFilesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the later lookups and the constructor. For
    // example, if appbar is absent, id is left as R.id.appbar and the exception names it even when
    // tabs is missing too.
    missingId: {
      id = R.id.ad_view_container;
      // The generic result is cast to FrameLayout on assignment, so a view with this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.mainnativecontainer;
      HnativeBannerView mainnativecontainer = ViewBindings.findChildViewById(rootView, id);
      if (mainnativecontainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a view whose class is not ConstraintLayout.
      return new ActivityMyFilesBinding((ConstraintLayout) rootView, adViewContainer, appbar,
          mainnativecontainer, tabs, toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
