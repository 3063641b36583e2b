/*
 * Callback that puts a loaded preview bitmap into its SmartImageView. When loading fails, it puts
 * in a default no-image picture and notifies the BadImageCallback.
 */
package com.oblaza.android.cameras.dialogs;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.oblaza.android.cameras.commands.BadImageCallback;
import com.oblaza.android.cameras.core.CameraDescription;

class BitmapLoaderPreview implements ControlSmartImageView.BitmapCallback {
    private final CameraDescription camera;
    private final BadImageCallback badImageCallback;

    BitmapLoaderPreview(CameraDescription camera, BadImageCallback badImageCallback) {
        this.camera = camera;
        this.badImageCallback = badImageCallback;
    }

    @Override
    public void onBitmapLoaded(SmartImageView imageView, Bitmap bitmap) {
        // A null bitmap means the load failed. The placeholder is set before the callback runs, so
        // the view is not left blank.
        if (bitmap == null) {
            imageView.setImageBitmap(ControlLoadPreviewImage.getBitmapDrawableDefaultNoImage(imageView.getContext()));
            badImageCallback.onBadImage();
            return;
        }
        // The scale type is set only for real bitmaps, so the placeholder keeps whatever scale
        // type the view already had.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
    }
}
