/*
 * Passes the application to AppBrain's init to start that SDK.
 */
package com.vs.cameras.core.ads;

import android.app.Application;

import com.appbrain.AppBrain;

public final class ControlAds {
    public static void initApplication(Application application) {
        AppBrain.init(application);
    }
}
