/*
 * Clears the click listener on each given view; a null element throws NullPointerException.
 */
package com.vs.cameras.util;

import android.view.View;

public final class ControlListeners {
    public static void nullClickListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(null);
        }
    }
}
