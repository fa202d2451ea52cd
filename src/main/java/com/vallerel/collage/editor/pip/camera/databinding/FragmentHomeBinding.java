/*
 * Binds the views of the fragment_home layout to typed fields so callers reach them without doing
 * their own lookups. The inflate overloads inflate the layout and hand its root to bind, and
 * callers with a root inflated elsewhere can call bind directly. bind finds eight child views by
 * id in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first id not found. All fields are final and set once
 * in the private constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.admanager.customadview.HnativeAdvancedView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; its ConstraintLayout type
   * comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final HnativeAdvancedView nativeAdContainer;

  @NonNull
  public final ConstraintLayout navHostFragment;

  @NonNull
  public final RecyclerView recylview;

  @NonNull
  public final NestedScrollView scrool;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topcontainer;

  @NonNull
  public final TextView txtheading;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores references and checks nothing.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull HnativeAdvancedView nativeAdContainer,
      @NonNull ConstraintLayout navHostFragment, @NonNull RecyclerView recylview,
      @NonNull NestedScrollView scrool, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topcontainer, @NonNull TextView txtheading) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.navHostFragment = navHostFragment;
    this.recylview = recylview;
    this.scrool = scrool;
    this.toolbar = toolbar;
    this.topcontainer = topcontainer;
    this.txtheading = txtheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so layout params
    // declared on the XML root are not applied and the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view detached, so attaching stays under this method's control; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every lookup that returns null breaks out of this labeled block, skips the constructor call
    // and falls through to the exception code with id still holding the failing resource id; for
    // example, if txtheading alone is missing, the seven earlier lookups succeed and the message
    // names txtheading.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      HnativeAdvancedView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      ConstraintLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.recylview;
      RecyclerView recylview = ViewBindings.findChildViewById(rootView, id);
      if (recylview == null) {
        break missingId;
      }

      id = R.id.scrool;
      NestedScrollView scrool = ViewBindings.findChildViewById(rootView, id);
      if (scrool == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topcontainer;
      RelativeLayout topcontainer = ViewBindings.findChildViewById(rootView, id);
      if (topcontainer == null) {
        break missingId;
      }

      id = R.id.txtheading;
      TextView txtheading = ViewBindings.findChildViewById(rootView, id);
      if (txtheading == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adViewContainer,
          nativeAdContainer, navHostFragment, recylview, scrool, toolbar, topcontainer, txtheading);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
