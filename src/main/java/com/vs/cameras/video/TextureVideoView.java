/*
 * VideoView subclass whose only addition, stopPlaybackPreview, pauses instead of stopping, so the
 * player is not released.
 */
package com.vs.cameras.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class TextureVideoView extends VideoView {
    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Stays on the frame shown.
    public void stopPlaybackPreview() {
        pause();
    }
}
