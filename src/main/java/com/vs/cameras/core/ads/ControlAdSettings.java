/*
 * Reads the Appodeal app key from string resources through whatever Context is given.
 */
package com.vs.cameras.core.ads;

import android.content.Context;

import com.vision.cameras.illinois.R;

public final class ControlAdSettings {
    public static String getAppodealId(Context context) {
        return context.getString(R.string.appodeal_id);
    }
}
