/*
 * Keeps at most one interstitial and fills banner and native ad places through Audience Network.
 * Ads are off while the premium flag from hInitializeAds is true or ConnectionDetector reports no
 * connection, and the loading calls then return early. Each place is hidden first and made visible
 * by the shared listener only when its ad loads, so a skipped or failed load leaves it hidden.
 */
package com.vallerel.collage.editor.pip.camera.admanager

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.vallerel.collage.editor.pip.camera.R
import com.vallerel.collage.editor.pip.camera.admanager.customadview.HnativeAdvancedView
import com.vallerel.collage.editor.pip.camera.admanager.customadview.HnativeBannerView
import timber.log.Timber

/**
 * Loads the app's ads through Audience Network. A premium user, or a device that is offline, gets
 * none: every ad place stays hidden, and it is shown only once its ad has loaded.
 */
object AdManager {
    /**
     * Written only by hInitializeAds, so it stays false until that call.
     */
    private var hIsPremium = false
    private var hInterstitialAd: InterstitialAd? = null

    fun hInitializeAds(application: Application, isPremium: Boolean) {
        hIsPremium = isPremium
    }

    /**
     * Evaluated on each call, so the connection state is read at that moment rather than once at
     * start.
     */
    private fun hAdsOff(): Boolean = hIsPremium || ConnectionDetector.isNotConnectedToInternet

    fun hLoadInterstitial(activity: Activity) {
        if (hAdsOff()) return
        // The old interstitial is destroyed before the new one takes its place, so only one is
        // held.
        hInterstitialAd?.destroy()
        val interstitialAd = InterstitialAd(activity, activity.getString(R.string.facebook_interstitial_id))
        interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {}
                // Dismissing a shown interstitial starts loading the next one, ready for a later
                // show.
                override fun onInterstitialDismissed(ad: Ad) = hLoadInterstitial(activity)
                override fun onError(ad: Ad, adError: AdError) = Timber.d("Interstitial: ${adError.errorMessage}")
                override fun onAdLoaded(ad: Ad) {}
                override fun onAdClicked(ad: Ad) {}
                override fun onLoggingImpression(ad: Ad) {}
            }).build()
        )
        hInterstitialAd = interstitialAd
    }

    /**
     * True only when the user is not premium and the held interstitial has finished loading.
     */
    fun hIsInterstitialAvailable(activity: Activity): Boolean =
        !hIsPremium && hInterstitialAd?.isAdLoaded == true

    fun hShowInterstitial(activity: Activity) {
        hInterstitialAd?.show()
    }

    fun hShowBanner(container: FrameLayout) {
        // Hidden before the early return, so a premium or offline user never sees an empty place.
        container.visibility = View.GONE
        if (hAdsOff()) return
        val adView = AdView(container.context, container.context.getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50)
        // Clears any earlier AdView, so repeated calls leave one banner in the container.
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(hShowOnLoad(container)).build())
    }

    fun hShowNativeBanner(view: HnativeBannerView) {
        // Same hide-first order as hShowBanner; the view becomes visible only through the
        // listener's onAdLoaded.
        view.visibility = View.GONE
        if (hAdsOff()) return
        val nativeBannerAd = NativeBannerAd(view.context, view.context.getString(R.string.facebook_native_banner_id))
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(hShowOnLoad(view)).build())
    }

    fun hShowNativeAdvanced(view: HnativeAdvancedView) {
        view.visibility = View.GONE
        if (hAdsOff()) return
        val nativeAd = NativeAd(view.context, view.context.getString(R.string.facebook_native_id))
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(hShowOnLoad(view)).build())
    }

    /** Shows the ad's place once the ad has loaded; a failed load leaves it hidden. */
    private fun hShowOnLoad(place: ViewGroup) = object : NativeAdListener {
        override fun onMediaDownloaded(ad: Ad) {}
        override fun onError(ad: Ad, adError: AdError) {
            Timber.d("${ad.placementId}: ${adError.errorMessage}")
            place.visibility = View.GONE
        }
        override fun onAdLoaded(ad: Ad) {
            place.visibility = View.VISIBLE
        }
        override fun onAdClicked(ad: Ad) {}
        override fun onLoggingImpression(ad: Ad) {}
    }
}
