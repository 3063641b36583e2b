package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's banner sizes.
 */
public final class AdSize {
    /**
     * Holds no dimensions, unlike AdMob's BANNER, which is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
