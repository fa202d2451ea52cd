package com.facebook.ads;

import android.content.Context;

/** Stand-in (see {@link Ad}): a native banner ad; it never loads. */
public class NativeBannerAd extends StandInAd {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public LoadConfigBuilder<NativeAdListener> buildLoadAdConfig() {
        return new LoadConfigBuilder<>();
    }
}
