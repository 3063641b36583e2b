package com.loopj.android.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Replacement for the SmartImageView library (not served): a plain ImageView; the app loads its pictures itself.
 */
public class SmartImageView extends ImageView {
    /**
     * Lacks setImageUrl, unlike the library's view, which loads pictures from a URL.
     */
    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
