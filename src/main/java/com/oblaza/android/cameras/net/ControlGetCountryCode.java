/*
 * getUrlAndChange returns the camera's url as stored, with nothing changed.
 */
package com.oblaza.android.cameras.net;

import com.oblaza.android.cameras.core.CameraDescription;

public final class ControlGetCountryCode {
    public static String getUrlAndChange(CameraDescription camera) {
        return camera.getUrl();
    }
}
