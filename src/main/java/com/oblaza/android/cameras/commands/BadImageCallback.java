/*
 * Called when a camera preview image could not be loaded; BitmapLoaderPreview calls it after
 * showing its placeholder.
 */
package com.oblaza.android.cameras.commands;

public interface BadImageCallback {
    void onBadImage();
}
