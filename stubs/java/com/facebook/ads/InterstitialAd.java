package com.facebook.ads;

import android.content.Context;

/** Stand-in (see {@link Ad}): a full-screen ad; it never loads, so show() shows nothing. */
public class InterstitialAd extends StandInAd {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Always false here, since isAdLoaded is fixed at false; the SDK shows a loaded ad and returns
     * true.
     */
    public boolean show() {
        return isAdLoaded();
    }

    public static class InterstitialLoadAdConfig extends LoadConfig {
        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            super(listener);
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener mListener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            mListener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(mListener);
        }
    }
}
