package io.multimoon.colorful;

import android.app.Application;

/**
 * Replacement for the colorful theme-colour library (not served): keeps the app's default theme colours.
 */
public final class ColorfulKt {
    private static Defaults defaults;

    public static void initColorful(Application application, Defaults defaults) {
        ColorfulKt.defaults = defaults;
    }

    public static Defaults Colorful() {
        return defaults;
    }
}
