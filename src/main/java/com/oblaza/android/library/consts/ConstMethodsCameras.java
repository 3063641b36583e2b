/*
 * String test that treats null and "" alike as empty; whitespace alone counts as non-empty.
 */
package com.oblaza.android.library.consts;

public final class ConstMethodsCameras {
    public static boolean isEmptyOrNull(String text) {
        return text == null || text.isEmpty();
    }
}
