package com.mopub.common;

/** Stand-in (see {@link MoPub}). */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
