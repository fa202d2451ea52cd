package com.mopub.mobileads;

/** Stand-in (see com.mopub.common.MoPub): why a load failed. */
public enum MoPubErrorCode {
    NO_FILL
}
