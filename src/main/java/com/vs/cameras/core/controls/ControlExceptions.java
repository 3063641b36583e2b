/*
 * Logs a throwable at error level through Timber; nothing is shown to the user, and nothing is
 * logged when no Timber tree is planted.
 */
package com.vs.cameras.core.controls;

import timber.log.Timber;

public final class ControlExceptions {
    public static void showThrowable(Throwable throwable) {
        Timber.e(throwable);
    }
}
