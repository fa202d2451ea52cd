/*
 * Wraps the shimmer_native_banner layout and exposes its ConstraintLayout root, two plain Views
 * and two CardViews. Either inflate overload ends in bind, which resolves the four children in a
 * fixed order and throws on the first one that is absent. The fields are final and set only by the
 * private constructor, so a returned binding always holds all four views.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class ShimmerNativeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any widget with the ID ad_body satisfies the lookup.
   */
  @NonNull
  public final View adBody;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final CardView mediaCard;

  private ShimmerNativeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View adBody,
      @NonNull View adHeadline, @NonNull CardView iconCard, @NonNull CardView mediaCard) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.iconCard = iconCard;
    this.mediaCard = mediaCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here; attaching separately keeps root
    // pointing at this layout.
    View root = inflater.inflate(R.layout.shimmer_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeBannerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported below.
    int id;
    // Order is ad_body, ad_headline, icon_card, media_card; if only the two cards are missing, the
    // message names R.id.icon_card because the lookup stops there.
    missingId: {
      id = R.id.ad_body;
      View adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.icon_card;
      // The result is assigned to CardView, so a child with this ID but of another type fails with
      // ClassCastException rather than the missing-view error.
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.media_card;
      CardView mediaCard = ViewBindings.findChildViewById(rootView, id);
      if (mediaCard == null) {
        break missingId;
      }

      return new ShimmerNativeBannerBinding((ConstraintLayout) rootView, adBody, adHeadline,
          iconCard, mediaCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
