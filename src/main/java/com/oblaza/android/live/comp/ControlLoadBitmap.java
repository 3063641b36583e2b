/*
 * Owns a shared three-thread pool for background image work and builds the round launcher-icon
 * drawable.
 */
package com.oblaza.android.live.comp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.vision.cameras.illinois.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ControlLoadBitmap {
    private static final int THREADS = 3;
    /**
     * The field is public and non-final because restartPool replaces it. Callers should read it at
     * each use, since a pool that was shut down rejects new tasks.
     */
    public static ExecutorService threadPoolChangeItemSource = Executors.newFixedThreadPool(THREADS);

    // Drops the pending loads.
    public static void restartPool(Context context) {
        // shutdownNow drops queued tasks and interrupts running ones; the fresh pool then takes
        // all later work.
        threadPoolChangeItemSource.shutdownNow();
        threadPoolChangeItemSource = Executors.newFixedThreadPool(THREADS);
    }

    public static RoundedBitmapDrawable getRoundedBitmapDrawable(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        // decodeResource gives null when the icon cannot be decoded as a bitmap, for example a
        // vector or XML icon. Callers then get null instead of a drawable.
        if (bitmap == null) {
            return null;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        drawable.setCircular(true);
        return drawable;
    }
}
