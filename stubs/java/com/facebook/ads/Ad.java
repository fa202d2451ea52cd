package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (com.facebook.ads), which is not served here: the app's
 * calls compile and run, no ad server is reached, and every load ends in {@link AdError#NO_FILL}.
 */
public interface Ad {
    String getPlacementId();

    void destroy();
}
