package com.facebook.ads;

/** Stand-in (see {@link Ad}). */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
