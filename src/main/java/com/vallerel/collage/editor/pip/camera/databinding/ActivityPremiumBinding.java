/*
 * Binds the activity_premium layout and holds typed, final references to thirty-six views below
 * its ConstraintLayout root. Both inflate overloads inflate the layout unattached and pass its
 * root to bind. bind looks up the ids one after another in the order the fields are declared, then
 * either passes every view to the private constructor or throws for the first one missing. Every
 * field of a built instance is therefore non-null, and the layout must contain all thirty-six
 * views at once, hNonPremiumCL and hPremiumCL included, for any binding to be built.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type; it is the view bind received, not a parent it was
   * attached to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if it is absent it is the view named, whatever else is missing.
   */
  @NonNull
  public final RecyclerView bestCreationRecyleview;

  @NonNull
  public final ImageView btnClose;

  /**
   * One of five CardView fields; each has its own id, so renaming or merging any of them in the
   * layout makes bind fail.
   */
  @NonNull
  public final CardView cardsub;

  /**
   * Declared as RelativeLayout, so the element with this id must be a RelativeLayout or a subclass
   * for the cast in bind to pass.
   */
  @NonNull
  public final RelativeLayout continouse;

  @NonNull
  public final TextView hAcknowledDetailTv;

  @NonNull
  public final CardView hAcknowledgeCv;

  @NonNull
  public final TextView hAutoRenewDetailsTv;

  @NonNull
  public final ImageView hCloseIv;

  @NonNull
  public final AppCompatButton hConfirmB;

  /**
   * A LinearLayout like linearLayout below; the two are told apart only by their ids.
   */
  @NonNull
  public final LinearLayout hCounterLL;

  @NonNull
  public final TextView hDaysDetailTv;

  @NonNull
  public final TextView hDaysTv;

  @NonNull
  public final ImageView hGradientIv;

  @NonNull
  public final TextView hHoursDetailsTv;

  @NonNull
  public final TextView hHoursTv;

  @NonNull
  public final TextView hMinutesDetailsTv;

  @NonNull
  public final TextView hMinutesTv;

  /**
   * Required together with hPremiumCL; bind fails if either one is absent.
   */
  @NonNull
  public final ConstraintLayout hNonPremiumCL;

  @NonNull
  public final ConstraintLayout hPremiumCL;

  @NonNull
  public final TextView hPurchaseDateDetailsTv;

  @NonNull
  public final TextView hRemainingTimeTv;

  @NonNull
  public final TextView hSecondsDetailsTv;

  @NonNull
  public final TextView hSecondsTv;

  @NonNull
  public final TextView hSubscriptionTypeDetailsTv;

  /**
   * Named after its type but bound through R.id.linearLayout like any other id; the root is a
   * separate ConstraintLayout, not this view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView mainimg;

  @NonNull
  public final CardView oneYearpackage;

  @NonNull
  public final CardView onemonthpackage;

  @NonNull
  public final CardView sixmonthpackage;

  /**
   * The second AppCompatButton after hConfirmB, so the same type rule in bind applies to it.
   */
  @NonNull
  public final AppCompatButton subscribeBtn;

  @NonNull
  public final TextView txtinfo;

  @NonNull
  public final TextView txtlifetime;

  @NonNull
  public final TextView txtoneYearpackage;

  @NonNull
  public final TextView txtsixmonthpackage;

  @NonNull
  public final TextView txtsubhead;

  /**
   * Looked up last, so the constructor runs only after this check passes.
   */
  @NonNull
  public final TextView txttitle;

  /**
   * Private and fed only by bind. The parameters follow the field order, so adding a view means
   * changing the fields, this signature, the lookup and the constructor call together.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bestCreationRecyleview, @NonNull ImageView btnClose,
      @NonNull CardView cardsub, @NonNull RelativeLayout continouse,
      @NonNull TextView hAcknowledDetailTv, @NonNull CardView hAcknowledgeCv,
      @NonNull TextView hAutoRenewDetailsTv, @NonNull ImageView hCloseIv,
      @NonNull AppCompatButton hConfirmB, @NonNull LinearLayout hCounterLL,
      @NonNull TextView hDaysDetailTv, @NonNull TextView hDaysTv, @NonNull ImageView hGradientIv,
      @NonNull TextView hHoursDetailsTv, @NonNull TextView hHoursTv,
      @NonNull TextView hMinutesDetailsTv, @NonNull TextView hMinutesTv,
      @NonNull ConstraintLayout hNonPremiumCL, @NonNull ConstraintLayout hPremiumCL,
      @NonNull TextView hPurchaseDateDetailsTv, @NonNull TextView hRemainingTimeTv,
      @NonNull TextView hSecondsDetailsTv, @NonNull TextView hSecondsTv,
      @NonNull TextView hSubscriptionTypeDetailsTv, @NonNull LinearLayout linearLayout,
      @NonNull ImageView mainimg, @NonNull CardView oneYearpackage,
      @NonNull CardView onemonthpackage, @NonNull CardView sixmonthpackage,
      @NonNull AppCompatButton subscribeBtn, @NonNull TextView txtinfo,
      @NonNull TextView txtlifetime, @NonNull TextView txtoneYearpackage,
      @NonNull TextView txtsixmonthpackage, @NonNull TextView txtsubhead,
      @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.bestCreationRecyleview = bestCreationRecyleview;
    this.btnClose = btnClose;
    this.cardsub = cardsub;
    this.continouse = continouse;
    this.hAcknowledDetailTv = hAcknowledDetailTv;
    this.hAcknowledgeCv = hAcknowledgeCv;
    this.hAutoRenewDetailsTv = hAutoRenewDetailsTv;
    this.hCloseIv = hCloseIv;
    this.hConfirmB = hConfirmB;
    this.hCounterLL = hCounterLL;
    this.hDaysDetailTv = hDaysDetailTv;
    this.hDaysTv = hDaysTv;
    this.hGradientIv = hGradientIv;
    this.hHoursDetailsTv = hHoursDetailsTv;
    this.hHoursTv = hHoursTv;
    this.hMinutesDetailsTv = hMinutesDetailsTv;
    this.hMinutesTv = hMinutesTv;
    this.hNonPremiumCL = hNonPremiumCL;
    this.hPremiumCL = hPremiumCL;
    this.hPurchaseDateDetailsTv = hPurchaseDateDetailsTv;
    this.hRemainingTimeTv = hRemainingTimeTv;
    this.hSecondsDetailsTv = hSecondsDetailsTv;
    this.hSecondsTv = hSecondsTv;
    this.hSubscriptionTypeDetailsTv = hSubscriptionTypeDetailsTv;
    this.linearLayout = linearLayout;
    this.mainimg = mainimg;
    this.oneYearpackage = oneYearpackage;
    this.onemonthpackage = onemonthpackage;
    this.sixmonthpackage = sixmonthpackage;
    this.subscribeBtn = subscribeBtn;
    this.txtinfo = txtinfo;
    this.txtlifetime = txtlifetime;
    this.txtoneYearpackage = txtoneYearpackage;
    this.txtsixmonthpackage = txtsixmonthpackage;
    this.txtsubhead = txtsubhead;
    this.txttitle = txttitle;
  }

  /**
   * Returns the same view that was passed to bind; the covariant return type gives callers a
   * ConstraintLayout where ViewBinding only promises a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no LayoutParams from its layout_ attributes and is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root and not parent; bind
    // then casts and searches that view.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each of the thirty-six checks breaks to the throw on null. For example, with hDaysTv and
    // txttitle both missing, the first eleven lookups succeed, id holds R.id.hDaysTv, and txttitle
    // is never looked up.
    missingId: {
      id = R.id.bestCreationRecyleview;
      // Returns null when no view below the root has this id. A match of another class throws
      // ClassCastException here instead, because the generic result is cast to RecyclerView.
      RecyclerView bestCreationRecyleview = ViewBindings.findChildViewById(rootView, id);
      if (bestCreationRecyleview == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardsub;
      CardView cardsub = ViewBindings.findChildViewById(rootView, id);
      if (cardsub == null) {
        break missingId;
      }

      id = R.id.continouse;
      RelativeLayout continouse = ViewBindings.findChildViewById(rootView, id);
      if (continouse == null) {
        break missingId;
      }

      id = R.id.hAcknowledDetailTv;
      TextView hAcknowledDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (hAcknowledDetailTv == null) {
        break missingId;
      }

      id = R.id.hAcknowledgeCv;
      CardView hAcknowledgeCv = ViewBindings.findChildViewById(rootView, id);
      if (hAcknowledgeCv == null) {
        break missingId;
      }

      id = R.id.hAutoRenewDetailsTv;
      TextView hAutoRenewDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (hAutoRenewDetailsTv == null) {
        break missingId;
      }

      id = R.id.hCloseIv;
      ImageView hCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (hCloseIv == null) {
        break missingId;
      }

      id = R.id.hConfirmB;
      // A view under R.id.hConfirmB that is not an AppCompatButton fails the cast on this line
      // rather than the null check.
      AppCompatButton hConfirmB = ViewBindings.findChildViewById(rootView, id);
      if (hConfirmB == null) {
        break missingId;
      }

      id = R.id.hCounterLL;
      LinearLayout hCounterLL = ViewBindings.findChildViewById(rootView, id);
      if (hCounterLL == null) {
        break missingId;
      }

      id = R.id.hDaysDetailTv;
      TextView hDaysDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (hDaysDetailTv == null) {
        break missingId;
      }

      id = R.id.hDaysTv;
      TextView hDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (hDaysTv == null) {
        break missingId;
      }

      id = R.id.hGradientIv;
      ImageView hGradientIv = ViewBindings.findChildViewById(rootView, id);
      if (hGradientIv == null) {
        break missingId;
      }

      id = R.id.hHoursDetailsTv;
      TextView hHoursDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (hHoursDetailsTv == null) {
        break missingId;
      }

      id = R.id.hHoursTv;
      TextView hHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hHoursTv == null) {
        break missingId;
      }

      id = R.id.hMinutesDetailsTv;
      TextView hMinutesDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (hMinutesDetailsTv == null) {
        break missingId;
      }

      id = R.id.hMinutesTv;
      TextView hMinutesTv = ViewBindings.findChildViewById(rootView, id);
      if (hMinutesTv == null) {
        break missingId;
      }

      id = R.id.hNonPremiumCL;
      // A nested ConstraintLayout, distinct from the root, which is cast separately in the return
      // below.
      ConstraintLayout hNonPremiumCL = ViewBindings.findChildViewById(rootView, id);
      if (hNonPremiumCL == null) {
        break missingId;
      }

      id = R.id.hPremiumCL;
      ConstraintLayout hPremiumCL = ViewBindings.findChildViewById(rootView, id);
      if (hPremiumCL == null) {
        break missingId;
      }

      id = R.id.hPurchaseDateDetailsTv;
      TextView hPurchaseDateDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (hPurchaseDateDetailsTv == null) {
        break missingId;
      }

      id = R.id.hRemainingTimeTv;
      TextView hRemainingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hRemainingTimeTv == null) {
        break missingId;
      }

      id = R.id.hSecondsDetailsTv;
      TextView hSecondsDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (hSecondsDetailsTv == null) {
        break missingId;
      }

      id = R.id.hSecondsTv;
      TextView hSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (hSecondsTv == null) {
        break missingId;
      }

      id = R.id.hSubscriptionTypeDetailsTv;
      TextView hSubscriptionTypeDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (hSubscriptionTypeDetailsTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainimg;
      ImageView mainimg = ViewBindings.findChildViewById(rootView, id);
      if (mainimg == null) {
        break missingId;
      }

      id = R.id.oneYearpackage;
      CardView oneYearpackage = ViewBindings.findChildViewById(rootView, id);
      if (oneYearpackage == null) {
        break missingId;
      }

      id = R.id.onemonthpackage;
      CardView onemonthpackage = ViewBindings.findChildViewById(rootView, id);
      if (onemonthpackage == null) {
        break missingId;
      }

      id = R.id.sixmonthpackage;
      CardView sixmonthpackage = ViewBindings.findChildViewById(rootView, id);
      if (sixmonthpackage == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      AppCompatButton subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.txtinfo;
      TextView txtinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtinfo == null) {
        break missingId;
      }

      id = R.id.txtlifetime;
      TextView txtlifetime = ViewBindings.findChildViewById(rootView, id);
      if (txtlifetime == null) {
        break missingId;
      }

      id = R.id.txtoneYearpackage;
      TextView txtoneYearpackage = ViewBindings.findChildViewById(rootView, id);
      if (txtoneYearpackage == null) {
        break missingId;
      }

      id = R.id.txtsixmonthpackage;
      TextView txtsixmonthpackage = ViewBindings.findChildViewById(rootView, id);
      if (txtsixmonthpackage == null) {
        break missingId;
      }

      id = R.id.txtsubhead;
      TextView txtsubhead = ViewBindings.findChildViewById(rootView, id);
      if (txtsubhead == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind received a view that is not a
      // ConstraintLayout. The arguments must stay in the constructor's parameter order; many
      // neighbouring parameters share the TextView or CardView type, so a swap would still compile
      // and bind views to the wrong fields.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, bestCreationRecyleview, btnClose,
          cardsub, continouse, hAcknowledDetailTv, hAcknowledgeCv, hAutoRenewDetailsTv, hCloseIv,
          hConfirmB, hCounterLL, hDaysDetailTv, hDaysTv, hGradientIv, hHoursDetailsTv, hHoursTv,
          hMinutesDetailsTv, hMinutesTv, hNonPremiumCL, hPremiumCL, hPurchaseDateDetailsTv,
          hRemainingTimeTv, hSecondsDetailsTv, hSecondsTv, hSubscriptionTypeDetailsTv, linearLayout,
          mainimg, oneYearpackage, onemonthpackage, sixmonthpackage, subscribeBtn, txtinfo,
          txtlifetime, txtoneYearpackage, txtsixmonthpackage, txtsubhead, txttitle);
    }
    // For the hDaysTv example above, the message ends in :id/hDaysTv, taken from the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // As an unchecked exception it needs no throws clause and propagates out of either inflate
    // overload unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
