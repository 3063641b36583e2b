/*
 * Imitates Appodeal, except that isLoaded and show always give false, whereas Appodeal reports
 * true once an interstitial is cached.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Appodeal ad service: it never has an ad loaded, and tells the callbacks so.
 */
public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static String appKey;
    private static InterstitialCallbacks interstitialCallbacks;

    public interface InitializationCallback {
        void onInitializationFinished(List<String> errors);
    }

    public static void disableNetwork(Context context, String network) {
    }

    public static void muteVideosIfCallsMuted(boolean mute) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void initialize(Activity activity, String key, int adTypes, InitializationCallback callback) {
        appKey = key;
        if (interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialFailedToLoad();
        }
        callback.onInitializationFinished(Collections.emptyList());
    }

    public static boolean isLoaded(int adType) {
        return false;
    }

    public static boolean show(Activity activity, int adType) {
        return false;
    }
}
