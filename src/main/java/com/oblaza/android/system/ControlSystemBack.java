/*
 * Closes the activity on Back only during monkey test runs.
 */
package com.oblaza.android.system;

import android.app.Activity;
import android.view.KeyEvent;

import com.oblaza.android.library.util.ControlDevice;

public final class ControlSystemBack {
    public static void handleKeyDown(int keyCode, KeyEvent event, Activity activity) {
        // Outside a monkey run, or for any other key, this method does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && ControlDevice.isCrawler()) {
            activity.finish();
        }
    }
}
