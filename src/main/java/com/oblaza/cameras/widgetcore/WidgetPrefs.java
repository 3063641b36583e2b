/*
 * Reads per-widget camera name and url from the private "widget" preferences file, keyed by widget
 * id.
 */
package com.oblaza.cameras.widgetcore;

import android.content.Context;
import android.content.SharedPreferences;

public class WidgetPrefs {
    private static final String PREFS = "widget";

    public String getCameraName(Context context, int appWidgetId) {
        // Widget 42, for example, is read from key "name_42". The result is null when nothing is
        // stored.
        return getPreferences(context).getString("name_" + appWidgetId, null);
    }

    public String getCameraUrl(Context context, int appWidgetId) {
        return getPreferences(context).getString("url_" + appWidgetId, null);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
