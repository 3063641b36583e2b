package com.oblaza.android.live.comp;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;

public class LiveImageView extends SmartImageView {
    private final String url;

    public LiveImageView(Context context, String url) {
        super(context);
        this.url = url;
    }

    // Downloads and decodes the picture; the drawable holds no bitmap when it could not be had.
    public BitmapDrawable loadBitmapForWidget() {
        return new BitmapDrawable(getResources(), ControlSmartImageView.loadBitmap(url, getWidth(), getHeight()));
    }
}
