/*
 * Interstitial ad events delivered to an implementer.
 */
package com.appodeal.ads;

/**
 * Stand-in for the Appodeal interstitial callbacks.
 */
public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
