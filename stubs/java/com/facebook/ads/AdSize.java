package com.facebook.ads;

/** Stand-in (see {@link Ad}): banner sizes. */
public enum AdSize {
    BANNER_HEIGHT_50
}
