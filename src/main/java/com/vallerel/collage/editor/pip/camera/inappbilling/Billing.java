/*
 * Wraps a BillingProcessor to start subscription purchases and record premium status in
 * SharedPrefs. The constructor builds the processor from the license key string and initializes it
 * only when the billing service is available and checkConnection finds a Wi-Fi or mobile network.
 * A caller starts a purchase with applyForSubscription, which stores a flag that
 * onProductPurchased later saves as the package, together with the premium bit, before notifying
 * the CallBack. The isSplash value chooses how initialization proceeds; in splash mode the
 * processor is asked to reload owned purchases.
 */
package com.vallerel.collage.editor.pip.camera.inappbilling;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the handler for the BillingProcessor it creates, by passing itself to the processor's
 * constructor.
 */
public class Billing implements BillingProcessor.IBillingHandler {
    private SharedPrefs prefs;
    private BillingProcessor bp;
    /**
     * Set by applyForSubscription and read in onProductPurchased; it stays empty if a purchase
     * completes without an earlier applyForSubscription call on this instance.
     */
    private String flag = "";

    private Context context;
    private SkuDetails subscriptionDetail;
    private CallBack listner;
    private boolean isSplash;

    public Billing(Context context, CallBack listner, boolean isSplash) {
        try {
            // The context is assigned before anything else because checkConnection, called a few
            // lines below, reads this.context.
            this.context = context;
            this.listner = listner;
            this.isSplash = isSplash;
            prefs = new SharedPrefs(context);
            bp = new BillingProcessor(context, context.getResources().getString(R.string.license_key), this);

            // Both conditions must hold for initialize to run; otherwise bp exists but is never
            // initialized here.
            if (BillingProcessor.isIabServiceAvailable(context) && checkConnection()) {
                if (bp != null) {
                    bp.initialize();
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public BillingProcessor getBilling() {
        return bp;
    }

    public void applyForSubscription(Activity activity, String flag, String id) {
        // The flag is stored before the purchase starts so it is already in place when
        // onProductPurchased saves it.
        this.flag = flag;
        if (bp != null) {
            bp.subscribe(activity, id);
        }
    }

    @Override
    public void onProductPurchased(String s, TransactionDetails transactionDetails) {
        // Prefs are written before the listener is called, so the listener already sees premium
        // set and the package recorded.
        prefs.setpremium(true);
        prefs.setPackage(flag);
        listner.purchasedSuccess();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        if (isSplash) {
            new Runnable() {
                @Override
                public void run() {
                    List<String> list = new ArrayList<>();

                    list.add(context.getString(R.string.one_year_id));
                    list.add(context.getString(R.string.one_month_id));
                    list.add(context.getString(R.string.six_month_id));
                    if (bp != null) {
                        subscriptionDetail = bp.getPurchaseListingDetails(String.valueOf(list));
                        if (subscriptionDetail != null) {
                            prefs.setpremium(true);
                        } else {
                            subscriptionDetail = bp.getSubscriptionListingDetails(list.toString());
                            prefs.setpremium(subscriptionDetail != null);
                        }
                    }
                }
            };
        }
    }

    @Override
    public void onBillingError(int i, Throwable throwable) {
    }

    @Override
    public void onBillingInitialized() {
        if (!isSplash) {
            new Runnable() {
                @Override
                public void run() {
                    List<String> list = new ArrayList<>();
                    list.add(context.getString(R.string.one_year_id));
                    list.add(context.getString(R.string.one_month_id));
                    list.add(context.getString(R.string.six_month_id));
                    if (bp != null) {
                        subscriptionDetail = bp.getSubscriptionListingDetails(String.valueOf(list));
                        if (subscriptionDetail != null) {
                            Toast.makeText(context, "Premium version", Toast.LENGTH_SHORT).show();
                            listner.purchasedSuccess();
                            prefs.setpremium(true);
                        } else {
                            prefs.setpremium(false);
                        }
                    }
                }
            };
        } else if (bp != null) {
            // In splash mode, initialization only asks the processor to reload owned purchases
            // from Google Play.
            bp.loadOwnedPurchasesFromGoogle();
        }
    }

    /**
     * Returns true only when the active network is Wi-Fi or mobile; a missing ConnectivityManager,
     * no active network, or any other network type gives false.
     */
    public boolean checkConnection() {
        ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else if (activeNetwork.getType() ==ConnectivityManager.TYPE_MOBILE) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Implemented by the owner to react when onProductPurchased reports a completed purchase.
     */
    public interface CallBack {
        void purchasedSuccess();
    }
}
