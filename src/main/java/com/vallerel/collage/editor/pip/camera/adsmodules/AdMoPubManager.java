/*
 * Wraps the MoPub SDK for one application: the constructor starts SDK initialization,
 * loadInterstitialAd keeps a single interstitial in a field and reloads it after each dismissal,
 * and loadBanner fills a caller's container with a 50dp banner. The container is first given its
 * final height and a "Loading Ad..." placeholder. A loaded banner replaces the placeholder, while
 * a failed one hides the whole container. getMoPubInterstitial hands out the current interstitial
 * whether or not its load has finished, and onDestroy destroys it.
 */
package com.vallerel.collage.editor.pip.camera.adsmodules;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.utils.MyApplication;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

public class AdMoPubManager {
    private final MyApplication myApplication;
    private MoPubInterstitial mMoPubInterstitial;

    public AdMoPubManager(MyApplication myApplication, int adPriority) {
        this.myApplication = myApplication;
        SdkConfiguration.Builder builder = new SdkConfiguration.Builder("adunit");
        builder.withLogLevel(MoPubLog.LogLevel.INFO);
        SdkConfiguration configuration = builder.build();
        // Initialization runs asynchronously and its callback only logs; the ad loads in this
        // class do not wait for it.
        MoPub.initializeSdk(myApplication, configuration, () -> Log.d("backgroundRemove", "MoPub.initializeSdk: "));
    }

    public void loadInterstitialAd(Activity activity) {
        // Each call destroys the instance held before it and replaces the field, so onDestroy
        // releases the only one left.
        if (mMoPubInterstitial != null) {
            mMoPubInterstitial.destroy();
        }
        // The activity passed in is captured by the listener below, so every reload after a
        // dismissal builds the new interstitial on that same activity.
        mMoPubInterstitial = new MoPubInterstitial(activity, myApplication.getString(R.string.mopub_interstitial));
        mMoPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                Log.d("backgroundRemove", "onMoPubInterstitialFailed: " + errorCode.toString());
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // Reloading on dismissal keeps a fresh interstitial pending for the next show, and
                // destroys the dismissed one.
                loadInterstitialAd(activity);
            }
        });
        // Loading is asynchronous, so until onInterstitialLoaded fires the field holds an instance
        // that cannot be shown yet.
        mMoPubInterstitial.load();
    }


    public MoPubInterstitial getMoPubInterstitial() {
        return mMoPubInterstitial;
    }

    public void loadBanner(ViewGroup bannerView) {
        MoPubView moPubView = new MoPubView(myApplication);
        moPubView.setAdUnitId(myApplication.getString(R.string.mopub_banner));
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        moPubView.loadAd();
        // Reserves the banner's 50dp height in pixels up front so the placeholder takes the space
        // the banner will. bannerView must already have layout params, or this dereference throws
        // a NullPointerException.
        bannerView.getLayoutParams().height = getBannerHeightInPixel();
        addPlaceHolderTextView(bannerView);
        moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                if (bannerView != null) {
                    // Clearing the container removes the placeholder, and anything else it held,
                    // before the banner is added.
                    bannerView.removeAllViews();
                    bannerView.addView(moPubView);
                }
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                Log.d("backgroundRemove", "onMoPubBannerFailed: " + errorCode);
                // GONE hides the placeholder too and gives the reserved height back to the
                // surrounding layout.
                bannerView.setVisibility(View.GONE);
            }

            @Override
            public void onBannerClicked(MoPubView banner) {

            }

            @Override
            public void onBannerExpanded(MoPubView banner) {

            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {

            }
        });
    }

    private int getBannerHeightInPixel() {
        int height;
        WindowManager mManager = (WindowManager) myApplication.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        mDisplay.getMetrics(outMetrics);
        float density = outMetrics.density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.625, 50 × 2.625
        // = 131.25, plus 0.5 gives 131.75, which truncates to 131.
        height = (int) (50 * density + 0.5f);
        return height;
    }

    private void addPlaceHolderTextView(ViewGroup viewGroup) {
        TextView textView = new TextView(myApplication);
        textView.setText("Loading Ad...");
        // LinearLayout params are used whatever the container type; MATCH_PARENT makes the text
        // fill the reserved height, so the gravity centers it there.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        viewGroup.addView(textView);
    }

    protected void onDestroy() {
        if (mMoPubInterstitial != null) {
            mMoPubInterstitial.destroy();
        }
    }
}
