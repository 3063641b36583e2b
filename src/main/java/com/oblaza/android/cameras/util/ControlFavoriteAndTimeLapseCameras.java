/*
 * Reads favourite cameras from the default SharedPreferences, where they are kept as a string set
 * of camera names.
 */
package com.oblaza.android.cameras.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.oblaza.android.cameras.core.CameraDescription;

import java.util.Collections;

public final class ControlFavoriteAndTimeLapseCameras {
    private static final String FAVORITES = "favorites";

    public static boolean isFavorite(Context context, CameraDescription camera) {
        // Matching is by name, so cameras sharing a name share a favourite state. A missing set
        // counts as empty, which gives false.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet(FAVORITES, Collections.emptySet()).contains(camera.getName());
    }
}
