/*
 * Drives Google Mobile Ads for the app: the constructor initializes the SDK, creates an
 * AdsFacebookManger and starts the first interstitial load, and separate methods fill caller
 * containers with an adaptive banner, a compact native ad or a larger native ad. Each container
 * first gets a fixed height and a gray loading placeholder. A successful load replaces the
 * placeholder, while a failed banner or native load hands the same container to AdsFacebookManger.
 * The interstitial field is filled by a load, cleared when the ad is shown, and refilled by the
 * reload that follows dismissal. The rewarded ad is fetched lazily through getRewardedAds.
 */
package com.vallerel.collage.editor.pip.camera.adsmodules;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.utils.MyApplication;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdMobManager {
    /**
     * Built with the same application and priority in the constructor, and used in this class only
     * as the fallback inside the banner and native failure listeners.
     */
    private final AdsFacebookManger adsFacebookManger;
    private final MyApplication myApplication;
    /**
     * Null until a load succeeds, and set back to null when a load fails or the ad is shown, so
     * callers of getInterstitialAd must handle null.
     */
    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;
    /** True while a rewarded ad is loading, so the getter does not start another. */
    private boolean rewardedAdLoading;
    /**
     * Attached to each interstitial as it loads, so every dismissal starts a fresh load; that
     * reload is skipped when checkConnection reports no network.
     */
    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            Log.d("backgroundRemove", "The ad was dismissed.");
            loadAdMobInterstitialAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Called when fullscreen content failed to show.
            Log.d("backgroundRemove", "The ad failed to show.");
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Clearing the field once the ad is on screen makes getInterstitialAd return null
            // until the reload after dismissal succeeds, so the same shown ad is not handed out
            // again.
            interstitialAd = null;
            Log.d("backgroundRemove", "The ad was shown.");
        }
    };
    /**
     * Holds only the most recent banner made by adMobAdaptiveBanner; destroyAds destroys just that
     * one.
     */
    private AdView bannerAdView;

    public AdMobManager(MyApplication myApplication, int adPriority) {
        this.myApplication = myApplication;
        // The priority is stored in the field declared further down and passed to
        // AdsFacebookManger; nothing else in this class reads it.
        this.adPriority = adPriority;
        adsFacebookManger = new AdsFacebookManger(myApplication, adPriority);
        MobileAds.initialize(myApplication, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The first interstitial load is requested right after initialize, without waiting for the
        // completion callback.
        loadAdMobInterstitialAd();
    }

    /**
     * Returns true only when an active network exists and its type is Wi-Fi or mobile; any other
     * network type, or no network, gives false.
     */
    public boolean checkConnection() {
        ConnectivityManager connMgr = (ConnectivityManager) myApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork;
        if (connMgr != null) {
            activeNetwork = connMgr.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else return activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
            }
        }
        return false;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void loadAdMobInterstitialAd() {
        // When offline, nothing is requested and no retry is scheduled, and the field keeps
        // whatever it held.
        if (!checkConnection()) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(myApplication, myApplication.getResources().getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd1) {
                // The callback parameter is named differently from the field so the assignment
                // stores the new ad rather than reassigning the parameter.
                interstitialAd = interstitialAd1;
                interstitialAd1.setFullScreenContentCallback(fullScreenContentCallback);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("backgroundRemove", loadAdError.getMessage());
                interstitialAd = null;
            }
        });
    }

    int adPriority;

    public void admobNativeBanner(LinearLayout mNativeAdContainer) {
        // Reserves 76dp for the compact native ad; the container must already have layout params.
        // The same AdLoader setup appears in customNativeAd with a different layout and height.
        mNativeAdContainer.getLayoutParams().height = (getPixelFromDp(myApplication, 76));
        addPlaceHolderTextView(mNativeAdContainer);
        AdLoader.Builder builder;
        try {
            builder = new AdLoader.Builder(myApplication, myApplication.getResources().getString(R.string.native_advanced));
            builder.forUnifiedNativeAd(unifiedNativeAd -> {
                        ColorDrawable colorDrawable = new ColorDrawable();
                        // A ColorDrawable created with no color is transparent, so the template's
                        // main background shows whatever lies behind it.
                        NativeTemplateStyle styles1 = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                        LayoutInflater layoutInflater = (LayoutInflater) myApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // Inflated with no parent, so nothing is attached until the container swap
                        // below.
                        CardView cardView = (CardView) layoutInflater.inflate(R.layout.custom_native_ad_view, null);
                        TemplateView templateView = cardView.findViewById(R.id.my_template);
                        templateView.setVisibility(View.VISIBLE);
                        templateView.setStyles(styles1);
                        templateView.setNativeAd(unifiedNativeAd);
                        // Clearing removes the loading placeholder before the card is added.
                        mNativeAdContainer.removeAllViews();
                        mNativeAdContainer.addView(cardView);
                        mNativeAdContainer.setVisibility(View.VISIBLE);
                    }
            );
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // On failure the same container goes to AdsFacebookManger with no picker view,
                    // unlike customNativeAd, which passes its itemPicker along.
                    adsFacebookManger.customNativeBanner(mNativeAdContainer, null);
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((WindowManager) myApplication.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width is converted to dp because the adaptive size call takes dp: 1080 px at density
        // 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(myApplication, adWidth);
    }

    public void adMobAdaptiveBanner(ViewGroup adContainerView) {
        try {
            if (myApplication != null) {
                bannerAdView = new AdView(myApplication);
                bannerAdView.setAdUnitId(myApplication.getResources().getString(R.string.adaptive_banner_ad_unit_id));
                AdSize adSize = getAdSize();
                // The container is fixed at 60dp in pixels regardless of the height of the
                // adaptive size returned above.
                adContainerView.getLayoutParams().height = getPixelFromDp(myApplication, 60);
                addPlaceHolderTextView(adContainerView);
                if (adSize != null) {
                    bannerAdView.setAdSize(adSize);
                    bannerAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            adContainerView.removeAllViews();
                            adContainerView.addView(bannerAdView);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // The container is hidden before it is handed to fbBannerAdView, so
                            // any view the fallback shows must also make the container visible
                            // again.
                            adContainerView.setVisibility(View.GONE);
                            adsFacebookManger.fbBannerAdView(adContainerView);
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });
                    AdRequest adRequest = new AdRequest.Builder().build();
                    bannerAdView.loadAd(adRequest);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void addPlaceHolderTextView(ViewGroup viewGroup) {
        TextView textView = new TextView(myApplication);
        // The text comes from a string resource and is gray, so it stays visible until a loaded ad
        // replaces it.
        textView.setText(R.string.ad_loading);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setTextColor(Color.GRAY);
        textView.setGravity(Gravity.CENTER);
        viewGroup.addView(textView);
    }

    public void customNativeAd(LinearLayout nativeAdLayout, View itemPicker) {
        // Reserves 170dp for the larger native layout, converted to pixels by getPixelFromDp.
        nativeAdLayout.getLayoutParams().height = (getPixelFromDp(myApplication, 170));
        addPlaceHolderTextView(nativeAdLayout);
        AdLoader.Builder builder = new AdLoader.Builder(myApplication, myApplication.getResources().getString(R.string.native_advanced));
        builder.forUnifiedNativeAd(unifiedNativeAd -> {
            ColorDrawable colorDrawable = new ColorDrawable();
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                    .withMainBackgroundColor(colorDrawable)
                    .build();
            LayoutInflater layoutInflater = (LayoutInflater) myApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            FrameLayout frameLayout = (FrameLayout) layoutInflater.inflate(R.layout.native_ad_layout, null);
            TemplateView templateView = frameLayout.findViewById(R.id.my_template);
            templateView.setVisibility(View.VISIBLE);
            templateView.setStyles(styles);
            templateView.setNativeAd(unifiedNativeAd);
            TextView secondary = templateView.findViewById(R.id.secondary);
            TextView primary = templateView.findViewById(R.id.primary);
            TextView body = templateView.findViewById(R.id.body);
            // The template's body, secondary and primary text colors are overridden to black after
            // the ad is bound, replacing whatever the template styles applied.
            body.setTextColor(myApplication.getResources().getColor(R.color.black));
            secondary.setTextColor(myApplication.getResources().getColor(R.color.black));
            primary.setTextColor(myApplication.getResources().getColor(R.color.black));
            if (nativeAdLayout != null) {
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(frameLayout);
                nativeAdLayout.setVisibility(View.VISIBLE);
                // The border drawable and centering are applied only once an ad has loaded, so the
                // placeholder shows without them.
                nativeAdLayout.setBackgroundResource(R.drawable.native_boarder);
                nativeAdLayout.setGravity(Gravity.CENTER);
                if (itemPicker != null) {
                    // INVISIBLE hides the picker but keeps its space in the layout, so views
                    // around it do not shift.
                    itemPicker.setVisibility(View.INVISIBLE);
                }
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The picker view goes along so the fallback can treat it the same way when its
                // own ad loads.
                adsFacebookManger.customNativeBanner(nativeAdLayout , itemPicker);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Creates a new RewardedAd on every call. The load outcome is not reported; it is seen only
     * through isLoaded and rewardedAdLoading.
     */
    private void loadRewardedVideoAd() {
        // The flag is set before the load starts, so getRewardedAds will not begin a second load
        // while this one is in flight.
        rewardedAdLoading = true;
        // A new instance replaces the previous reference, whether or not that one had loaded.
        rewardedAd = new RewardedAd(myApplication, myApplication.getResources().getString(R.string.reward_video_ad));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                rewardedAdLoading = false;
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                // The flag is cleared on failure as well, so the next getRewardedAds call starts a
                // fresh attempt instead of waiting forever.
                rewardedAdLoading = false;
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * When no loaded ad is available this starts a load, unless one is under way, and returns null,
     * so the first call always returns null. A later call returns the ad once it has loaded.
     */
    public RewardedAd getRewardedAds() {
        // A non-null ad that has not loaded, for example after a failed load, takes the same path
        // as no ad at all.
        if (rewardedAd == null || !rewardedAd.isLoaded()) {
            if (!rewardedAdLoading) loadRewardedVideoAd();
            return null;
        }
        return rewardedAd;
    }

    public void destroyAds() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }

    /**
     * Rounds dp × density to the nearest pixel: 76dp at density 3.0 gives 228, plus 0.5 is 228.5,
     * which truncates to 228.
     */
    public static int getPixelFromDp(Application application, int dp) {
        WindowManager mManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        mDisplay.getMetrics(outMetrics);
        float density = outMetrics.density;
        return (int) (dp * density + 0.5f);
    }
}
