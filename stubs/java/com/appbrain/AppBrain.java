package com.appbrain;

import android.content.Context;

/**
 * Stand-in for the AppBrain ad service.
 */
public final class AppBrain {
    private static final AdService ADS = new AdService();

    public static void init(Context context) {
    }

    public static AdService getAds() {
        return ADS;
    }
}
