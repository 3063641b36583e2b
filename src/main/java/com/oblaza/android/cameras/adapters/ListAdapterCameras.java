/*
 * Adapter over a caller-owned camera list, held by reference rather than copied.
 */
package com.oblaza.android.cameras.adapters;

import com.oblaza.android.cameras.core.CameraDescription;

import java.util.List;

public class ListAdapterCameras extends AbstractListAdapterCamerasMvp {
    private final List<CameraDescription> cameras;

    public ListAdapterCameras(List<CameraDescription> cameras) {
        this.cameras = cameras;
    }

    @Override
    public int getCount() {
        return cameras.size();
    }

    @Override
    public CameraDescription getItem(int position) {
        return cameras.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }
}
