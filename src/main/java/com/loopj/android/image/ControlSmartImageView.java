/*
 * Downloads an image over HTTP with one shared OkHttp client and decodes it sampled down to
 * roughly a target size. The asynchronous entry reads the view's size on the calling thread, runs
 * the download on ControlLoadBitmap's shared thread pool, and posts the result to the main looper,
 * where the callback gets the bitmap or null. loadBitmap decodes the same bytes twice: a
 * bounds-only pass to learn the picture's size, then the real decode with a power-of-two sample
 * size. Any failure, including a non-2xx answer, is passed to ControlExceptions and becomes a null
 * result.
 */
package com.loopj.android.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.oblaza.android.live.comp.ControlLoadBitmap;
import com.vs.cameras.core.controls.ControlExceptions;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ControlSmartImageView {
    /**
     * One client for every call, so its connection pool and dispatcher are reused across
     * downloads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface BitmapCallback {
        // bitmap is null when the picture could not be had.
        void onBitmapLoaded(SmartImageView imageView, Bitmap bitmap);
    }

    public static void loadImageFromStreamAndSample(SmartImageView imageView, String url, BitmapCallback callback) {
        // Read here rather than on the pool thread; a view not yet laid out gives 0, which turns
        // sampling off.
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        ControlLoadBitmap.threadPoolChangeItemSource.execute(() -> {
            Bitmap bitmap = loadBitmap(url, width, height);
            // The row may not be attached yet, so not imageView.post.
            new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapLoaded(imageView, bitmap));
        });
    }

    // Downloads the picture and decodes it sampled down to about width x height (no sampling when either is 0).
    public static Bitmap loadBitmap(String url, int width, int height) {
        // Try-with-resources closes the response and its body on every path, including the thrown
        // non-2xx case.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(url + ": HTTP " + response.code());
            }
            byte[] data = response.body().bytes();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decode fills outWidth and outHeight without allocating pixels; for
            // undecodable bytes they stay negative, the loop never runs, and the second decode
            // returns null.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = 1;
            // Doubles while halving once more still keeps both sides at or above the target, e.g.
            // a 640x480 picture for 100x100: 2 (320x240), 4 (160x120), then 8 would give 80 wide,
            // so it stops at 4.
            while (width > 0 && height > 0 && options.outWidth / (options.inSampleSize * 2) >= width
                    && options.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            ControlExceptions.showThrowable(e);
            // Null is what the callback and widget callers receive as "no picture".
            return null;
        }
    }
}
