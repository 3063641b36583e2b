/*
 * Adds an AdMob banner to a container and requests an ad, with the unit id taken from string
 * resources.
 */
package com.vs.cameras.core.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.vision.cameras.illinois.R;

public final class ControlAdsBanner {
    public static void addAdMob(LinearLayout linearLayout, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.admob_banner_id));
        // The view is added before loadAd so the banner can show as soon as an ad arrives.
        linearLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
