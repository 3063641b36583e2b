/*
 * Lazily creates the single process-wide ControlCamerasListData.
 */
package com.oblaza.android.custom;

public final class ControlCustomFactory {
    private static ControlCamerasListData controlCamerasListData;

    /**
     * The method is synchronized so that concurrent first calls from UI and background threads get
     * the same instance.
     */
    public static synchronized ControlCamerasListData getControlCamerasListData() {
        if (controlCamerasListData == null) {
            controlCamerasListData = new ControlCamerasListData();
        }
        return controlCamerasListData;
    }
}
