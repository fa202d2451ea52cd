package com.facebook.ads;

import android.content.Context;

/** Stand-in (see {@link Ad}): a native ad; it never loads. */
public class NativeAd extends StandInAd {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public LoadConfigBuilder<NativeAdListener> buildLoadAdConfig() {
        return new LoadConfigBuilder<>();
    }
}
