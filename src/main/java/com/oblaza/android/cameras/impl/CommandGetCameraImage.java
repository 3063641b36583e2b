/*
 * Wraps one camera and returns its stream value as is, which is "" when the server omitted it.
 */
package com.oblaza.android.cameras.impl;

import com.oblaza.android.cameras.core.CameraDescription;

public class CommandGetCameraImage {
    private final CameraDescription camera;

    public CommandGetCameraImage(CameraDescription camera) {
        this.camera = camera;
    }

    public String getStream() {
        return camera.getStream();
    }
}
