/*
 * Reports whether the UI is being driven by the platform's monkey test tool.
 */
package com.oblaza.android.library.util;

import android.app.ActivityManager;

public final class ControlDevice {
    public static boolean isCrawler() {
        return ActivityManager.isUserAMonkey();
    }
}
