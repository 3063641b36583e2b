package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request.
 */
public final class AdRequest {
    /**
     * Builder offers no setters and builds an empty request, unlike AdMob's, which carries
     * targeting settings.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
