package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in (see {@link Ad}): the load every ad type shares. The answer comes on the main thread,
 * as the SDK's does, and it is always "no fill", so nothing is ever loaded or shown.
 */
public abstract class StandInAd implements Ad {
    private final String mPlacementId;
    private boolean mDestroyed;

    StandInAd(Context context, String placementId) {
        mPlacementId = placementId;
    }

    void load(AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!mDestroyed && listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    @Override
    public String getPlacementId() {
        return mPlacementId;
    }

    @Override
    public void destroy() {
        mDestroyed = true;
    }

    /** The SDK's load configuration: the listener that the load reports to. */
    public static class LoadConfig {
        final AdListener mListener;

        LoadConfig(AdListener listener) {
            mListener = listener;
        }
    }

    public static class LoadConfigBuilder<L extends AdListener> {
        private L mListener;

        public LoadConfigBuilder<L> withAdListener(L listener) {
            mListener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(mListener);
        }
    }

    public void loadAd(LoadConfig config) {
        load(config.mListener);
    }
}
