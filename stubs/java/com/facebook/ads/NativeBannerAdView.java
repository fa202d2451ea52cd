package com.facebook.ads;

/** Stand-in (see {@link Ad}): the native banner view's types; the app only names one. */
public class NativeBannerAdView {
    public enum Type {
        HEIGHT_50
    }
}
