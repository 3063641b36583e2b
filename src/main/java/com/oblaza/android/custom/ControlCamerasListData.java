/*
 * Holds the current camera list; ControlCustomFactory shares one instance across the app.
 */
package com.oblaza.android.custom;

import com.oblaza.android.cameras.core.CameraDescription;

import java.util.ArrayList;
import java.util.List;

public class ControlCamerasListData {
    /**
     * The field is volatile so a list set by a background thread is seen by the UI thread. It
     * starts empty, which PresenterMain treats as not yet loaded.
     */
    private volatile List<CameraDescription> cameras = new ArrayList<>();

    public List<CameraDescription> getCameras() {
        return cameras;
    }

    public void setCameras(List<CameraDescription> cameras) {
        this.cameras = cameras;
    }
}
