/*
 * Static helpers for the privacy-policy link and for telling whether a stream URL points to a
 * still image.
 */
package com.oblaza.android.cameras.config;

import java.util.Locale;

public final class ControlCamerasConfiguration {
    public static String getPrivacyUrl(String packageName) {
        return "https://play.google.com/store/apps/datasafety?id=" + packageName;
    }

    public static boolean isStreamPreviewByImage(String url) {
        // The whole lower-cased string must end in the extension: "a.JPG" matches, "a.jpg?x=1"
        // does not, and null gives false.
        return url != null && url.toLowerCase(Locale.ROOT).matches(".*\\.(jpg|jpeg|png|gif)");
    }
}
