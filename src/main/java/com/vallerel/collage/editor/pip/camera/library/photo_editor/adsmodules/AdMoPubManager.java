/*
 * Wraps the MoPub SDK for interstitial ads. The constructor starts SDK initialization, and
 * loadInterstitialAd creates an interstitial for the given activity, attaches a listener and
 * starts loading it. When the ad is dismissed, the listener calls loadInterstitialAd again with
 * the same activity, so after the first call a new ad is always being prepared. Callers read the
 * current ad through getMoPubInterstitial and release it with onDestroy. Two private helpers
 * compute a 50dp banner height and add a centered "Loading Ad..." placeholder to a container.
 */
package com.vallerel.collage.editor.pip.camera.library.photo_editor.adsmodules;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallerel.collage.editor.pip.camera.R;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class AdMoPubManager {
    /**
     * Supplies string resources, the window service and the context for new views; it is set once
     * in the constructor.
     */
    private final Context myApplication;
    /**
     * Null until the first loadInterstitialAd call.
     */
    private MoPubInterstitial mMoPubInterstitial;

    public AdMoPubManager(final Context application, int priority) {
        myApplication = application;
        SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder("adunit");
        configBuilder.withLogLevel(MoPubLog.LogLevel.INFO);
        // SDK initialization runs on every construction; the empty lambda is the completion
        // listener, so nothing here waits for initialization to finish.
        MoPub.initializeSdk(application, configBuilder.build(), () -> { });
    }

    public void loadInterstitialAd(Activity context) {
        // Each call destroys the interstitial held before it and creates a new one, so
        // getMoPubInterstitial and onDestroy only ever see the most recent one.
        if (mMoPubInterstitial != null) {
            mMoPubInterstitial.destroy();
        }
        // The ad unit ID is read from a string resource through the stored context, while the
        // activity passed in is the one given to the interstitial.
        mMoPubInterstitial = new MoPubInterstitial(context, myApplication.getString(R.string.mopub_interstitial));
        mMoPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial mMoPubInterstitial) {

            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial mMoPubInterstitial, MoPubErrorCode moPubErrorCode) {
                // Failures are only logged and not retried here, so the ad stays unloaded until
                // loadInterstitialAd runs again.
                Log.d("backgroundRemove", "onMoPubInterstitialFailed: " + moPubErrorCode.toString());
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial mMoPubInterstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial mMoPubInterstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial mMoPubInterstitial) {
                // Preload the next interstitial once the current one is closed
                loadInterstitialAd(context);
            }
        });
        // Loading is asynchronous; the outcome arrives through the listener callbacks above.
        mMoPubInterstitial.load();

    }

    public MoPubInterstitial getMoPubInterstitial() {
        return mMoPubInterstitial;
    }

    private int getBannerHeightInPixel() {
        WindowManager windowManager = (WindowManager) myApplication.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // 50dp converted to pixels
        float density = outMetrics.density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, a density of
        // 2.625 gives 131.25 + 0.5 = 131.75, which becomes 131.
        return (int) (density * 50 + 0.5f);
    }

    /**
     * Uses LinearLayout params that fill both dimensions, so the text is centered across the whole
     * container.
     */
    private void addPlaceHolderTextView(ViewGroup bannerContainer) {
        TextView placeHolderView = new TextView(myApplication);
        placeHolderView.setText("Loading Ad...");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        placeHolderView.setLayoutParams(params);
        placeHolderView.setGravity(Gravity.CENTER);
        bannerContainer.addView(placeHolderView);
    }

    /**
     * The field keeps its reference after destroy, so getMoPubInterstitial still returns the
     * destroyed object.
     */
    protected void onDestroy() {
        if (mMoPubInterstitial != null) {
            mMoPubInterstitial.destroy();
        }
    }
}
