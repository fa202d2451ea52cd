/*
 * Binds shimmer_native_big, a layout with the same four child IDs as the banner binding: ad_body
 * and ad_headline as plain Views, icon_card and media_card as CardViews, all under a
 * ConstraintLayout root. Both inflate overloads call bind, which checks the children in that order
 * and reports the first missing one by its resource name.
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

public final class ShimmerNativeBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adBody;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final CardView mediaCard;

  private ShimmerNativeBigBinding(@NonNull ConstraintLayout rootView, @NonNull View adBody,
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
  public static ShimmerNativeBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, not parent, which bind
    // needs for its cast and lookups.
    View root = inflater.inflate(R.layout.shimmer_native_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeBigBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported below.
    int id;
    // If ad_body and ad_headline are present but icon_card is not, control breaks here with id
    // equal to R.id.icon_card, skipping the media_card lookup.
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
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.media_card;
      CardView mediaCard = ViewBindings.findChildViewById(rootView, id);
      if (mediaCard == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws.
      return new ShimmerNativeBigBinding((ConstraintLayout) rootView, adBody, adHeadline, iconCard,
          mediaCard);
    }
    // getResourceName yields the package-qualified name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
