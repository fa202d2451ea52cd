/*
 * Delegates loading to StandInAd, which only posts NO_FILL to the main looper instead of
 * requesting a banner; adSize is ignored.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in (see {@link Ad}): a banner view; it never loads, so it stays empty. */
public class AdView extends FrameLayout implements Ad {
    private final StandInAd mAd;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        mAd = new StandInAd(context, placementId) {
        };
    }

    public StandInAd.LoadConfigBuilder<AdListener> buildLoadAdConfig() {
        return new StandInAd.LoadConfigBuilder<>();
    }

    public void loadAd(StandInAd.LoadConfig config) {
        mAd.loadAd(config);
    }

    @Override
    public String getPlacementId() {
        return mAd.getPlacementId();
    }

    @Override
    public void destroy() {
        mAd.destroy();
    }
}
