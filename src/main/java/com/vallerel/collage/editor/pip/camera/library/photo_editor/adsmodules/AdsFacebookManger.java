/*
 * Manages a Facebook Audience Network interstitial and owns an AdMoPubManager. The constructor
 * creates the MoPub manager, which starts MoPub initialization, and then immediately loads a
 * Facebook interstitial. loadFbInterstitial destroys any previous ad, creates a new one from the
 * placement ID resource and loads it. Its listener calls loadFbInterstitial again on dismissal, so
 * one ad stays preloaded. Callers get the current ad through getFbInterstitialAd and release it
 * through destroyAds.
 */
package com.vallerel.collage.editor.pip.camera.library.photo_editor.adsmodules;

import android.content.Context;

import com.vallerel.collage.editor.pip.camera.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class AdsFacebookManger {
    private AdView bannerAdView;
    /**
     * Static, so every instance shares this ad, and destroyAds on any instance destroys it.
     */
    private static NativeAd nativeAd;
    private static AdOptionsView adOptionsView;
    private static final int COLOR_CTA_BLUE_BG = 0xFF4080FF;
    private static final int COLOR_LIGHT_GRAY = 0xFF90949C;
    private NativeBannerAd mNativeBannerAd;
    private final NativeBannerAdView.Type mViewType = NativeBannerAdView.Type.HEIGHT_50;
    private Context context;
    private InterstitialAd fbInterstitialAd;
    private final AdMoPubManager adMoPubManager;
    /**
     * The priority given to the constructor, which is also passed to AdMoPubManager.
     */
    int adPriority;

    /**
     * The returned ad may still be loading. It becomes stale after each dismissal, because a new
     * instance then replaces it.
     */
    public InterstitialAd getFbInterstitialAd() {
        return fbInterstitialAd;
    }

    public AdsFacebookManger(Context context, int priority) {
        this.context = context;
        this.adPriority = priority;
        this.adMoPubManager = new AdMoPubManager(context, priority);

        loadFbInterstitial();
    }

    public void loadFbInterstitial() {
        // The old ad is destroyed before replacement so that its resources are released and its
        // listener no longer triggers reloads.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
            fbInterstitialAd = null;
        }
        InterstitialAdExtendedListener adListener = new InterstitialAdExtendedListener() {
            @Override
            public void onInterstitialActivityDestroyed() {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Reloading here means a new InterstitialAd object replaces the field after every
                // dismissal.
                loadFbInterstitial();
            }

            // Load errors are ignored, so a failed ad is not retried until the next dismissal or
            // an explicit loadFbInterstitial call.
            @Override
            public void onError(Ad ad, AdError adError) {


            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedAdCompleted() {

            }

            @Override
            public void onRewardedAdServerSucceeded() {

            }

            @Override
            public void onRewardedAdServerFailed() {

            }
        };

        // Create the interstitial unit with a placement ID.
        fbInterstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.facebook_interstitial_id));

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fbInterstitialAd.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();


        // Initiate a request to load an ad.
        fbInterstitialAd.loadAd(loadAdConfig);
    }

    /**
     * Each destroy is guarded by a null check. bannerAdView and nativeAd are only destroyed if
     * they were assigned, and no field is cleared afterwards.
     */
    public void destroyAds() {
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
