/*
 * Application subclass that holds a static self reference and editor state shared between screens:
 * an image, a color and a position. For non-premium users it creates three ad managers once in
 * onCreate. Its static helpers pick the manager from adPriority and return early when offline or
 * premium. For interstitials, priority 1 tries adMobManager first and then the other two in turn,
 * while priority 2 tries it last. Each provider with nothing ready is told to load an ad for a
 * later call. The isShowAdMob flag lets a ready AdMob interstitial show only every other time.
 */
package com.vallerel.collage.editor.pip.camera.utils;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vallerel.collage.editor.pip.camera.adsmodules.AdMoPubManager;
import com.vallerel.collage.editor.pip.camera.adsmodules.AdMobManager;
import com.vallerel.collage.editor.pip.camera.adsmodules.AdsFacebookManger;
import com.vallerel.collage.editor.pip.camera.adsmodules.ConnectionDetector;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class MyApplication extends Application {
    /**
     * True means the next ready AdMob interstitial may show; showing it sets false, and the next
     * call that finds one ready sets it back to true without showing.
     */
    private static boolean isShowAdMob = true;
    /**
     * Assigned only in onCreate, so a later change to the stored preference is not seen until the
     * process restarts.
     */
    private static boolean isPremium;
    public static AdsFacebookManger adsFacebookManger;
    public static AdMobManager adMobManager;
    public static AdMoPubManager adMoPubManager;
    private static MyApplication instance;
    private int position = 0;
    private int color = Color.RED;
    /**
     * Banners handle 1 to 3, native ads treat 2 and 3 alike, and interstitials handle only 1 and
     * 2, so any other value shows nothing there.
     */
    static int adPriority = 1;
    /**
     * Holds the caller's Bitmap reference until replaced.
     */
    Bitmap image;


    @Override
    public void onCreate() {
        super.onCreate();

        // getInstance returns null until this runs.
        instance = this;
        SharedPrefs sharedPrefs = new SharedPrefs(this);
        isPremium = sharedPrefs.isPremium();
        // When premium, the managers stay null, which is why the ad helpers return early on
        // isPremium.
        if (!isPremium) {
            adsFacebookManger = new AdsFacebookManger(this, adPriority);
            adMobManager = new AdMobManager(this, adPriority);
            adMoPubManager = new AdMoPubManager(this, adPriority);

        }
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Bitmap getImage() {
        return image;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Returns the static instance, the same object as this once onCreate has run.
     */
    public MyApplication getContext() {
        return instance;
    }

    public static void showInterstitial(Activity activity) {
        if (ConnectionDetector.isNotConnectedToInternet()) {
            return;
        }
        if (isPremium) {
            return;
        }
        // Example with priority 1 and an AdMob ad ready on two calls: the first shows it and
        // clears isShowAdMob; the second sets the flag again and falls through to the Facebook ad,
        // then MoPub.
        switch (adPriority) {
            case 1:
                if (adMobManager.getInterstitialAd() != null) {
                    if (isShowAdMob) {
                        adMobManager.getInterstitialAd().show(activity);
                        isShowAdMob = false;
                        return;
                    } else {
                        isShowAdMob = true;
                    }
                } else {
                    // Nothing from AdMob yet: a load starts for a later call, and this call falls
                    // through to the next provider.
                    adMobManager.loadAdMobInterstitialAd();
                }
                if (adsFacebookManger.getFbInterstitialAd() != null && adsFacebookManger.getFbInterstitialAd().isAdLoaded()) {
                    adsFacebookManger.getFbInterstitialAd().show();
                    // Showing another provider's ad re-arms AdMob for the next call.
                    isShowAdMob = true;
                    return;
                } else
                    adsFacebookManger.loadFbInterstitial();
                if (adMoPubManager.getMoPubInterstitial() != null && adMoPubManager.getMoPubInterstitial().isReady()) {
                    adMoPubManager.getMoPubInterstitial().show();
                    isShowAdMob = true;
                    return;
                } else
                    adMoPubManager.loadInterstitialAd(activity);
                // Reached only when nothing was shown this call.
                break;
            case 2:
                if (adsFacebookManger.getFbInterstitialAd() != null && adsFacebookManger.getFbInterstitialAd().isAdLoaded()) {
                    adsFacebookManger.getFbInterstitialAd().show();
                    isShowAdMob = true;
                    return;
                } else
                    adsFacebookManger.loadFbInterstitial();
                if (adMoPubManager.getMoPubInterstitial() != null && adMoPubManager.getMoPubInterstitial().isReady()) {
                    adMoPubManager.getMoPubInterstitial().show();
                    isShowAdMob = true;
                    return;
                } else
                    adMoPubManager.loadInterstitialAd(activity);
                // Last choice for priority 2, with the same every-other-time rule; no return is
                // needed since the switch ends next.
                if (adMobManager.getInterstitialAd() != null) {
                    if (isShowAdMob) {
                        adMobManager.getInterstitialAd().show(activity);
                        isShowAdMob = false;
                    } else {
                        isShowAdMob = true;
                    }
                } else {
                    adMobManager.loadAdMobInterstitialAd();
                }
                break;
        }
    }





    /**
     * Only one provider per priority, with no fallback if it fails to fill.
     */
    public static void showBanner(FrameLayout layout) {
        if (isPremium) {
            return;
        }
        if (ConnectionDetector.isNotConnectedToInternet()) {
            return;
        }
        switch (adPriority) {
            case 1:
                adMobManager.adMobAdaptiveBanner(layout);
                break;
            case 2:
                adsFacebookManger.fbBannerAdView(layout);
                break;
            case 3:
                adMoPubManager.loadBanner(layout);
                break;
        }
    }

    public static void showNativeBanner(LinearLayout layout) {
        if (isPremium) {
            return;
        }
        if (ConnectionDetector.isNotConnectedToInternet()) {
            return;
        }
        switch (adPriority) {
            case 1:
                adMobManager.admobNativeBanner(layout);

                break;
            case 2:
            // Priorities 2 and 3 both use adsFacebookManger, with null as the second argument.
            case 3:
                adsFacebookManger.customNativeBanner(layout, null);
                break;
        }

    }

    public static void showDefaultNativeAd(LinearLayout layout, View custom_layout) {
        if (isPremium) {
            return;
        }
        if (ConnectionDetector.isNotConnectedToInternet()) {
            return;
        }
        switch (adPriority) {
            case 1:
                adMobManager.customNativeAd(layout, custom_layout);

                break;
            case 2:
            case 3:
                adsFacebookManger.showFbNativeAds(layout, custom_layout);
                break;
        }
    }

    public static RewardedAd getRewardedAds() {
        return adMobManager.getRewardedAds();
    }

    public static void destroyAd() {
        if (isPremium) {
            return;
        }
        adsFacebookManger.destroyAds();
        adMobManager.destroyAds();
    }

}
