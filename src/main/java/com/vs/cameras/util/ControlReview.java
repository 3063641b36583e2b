/*
 * Counts calls in private preferences and, only on the third, shows a dialog whose OK opens the
 * app's store page by package name. A device without a store app gets the error reported instead
 * of a crash.
 */
package com.vs.cameras.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.vision.cameras.illinois.R;
import com.vs.cameras.core.controls.ControlExceptions;

public final class ControlReview {
    private static final String PREFS = "review";
    private static final String KEY_STARTS = "starts";
    private static final int ASK_AT_STARTS = 3;

    // Counts the main screen's starts and asks once, at ASK_AT_STARTS, to rate the app.
    public static void askForReview(final Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing key reads as 0, so the first call stores 1.
        int starts = preferences.getInt(KEY_STARTS, 0) + 1;
        // Saved before the check, so the count keeps rising past 3 and the prompt never returns;
        // apply writes in the background.
        preferences.edit().putInt(KEY_STARTS, starts).apply();
        if (starts != ASK_AT_STARTS) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.review_question)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        // The market: scheme needs an installed app that handles it, otherwise
                        // startActivity throws ActivityNotFoundException.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        ControlExceptions.showThrowable(e);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
