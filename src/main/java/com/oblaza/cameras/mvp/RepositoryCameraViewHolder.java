/*
 * Row contract that the camera adapter calls on every getView: format, then title, image and
 * favourite state.
 */
package com.oblaza.cameras.mvp;

import android.view.View;

import com.oblaza.android.cameras.core.CameraDescription;

public interface RepositoryCameraViewHolder {
    void formatMainView();

    void setTitle(String title);

    /**
     * The list adapter passes false and null for the bind flag and both listeners, so
     * implementations must accept them.
     */
    void setCameraImageData(CameraDescription camDescription, boolean isOnBind, View.OnTouchListener clickListener,
                            View.OnClickListener onClickListener);

    void setFavoritesImageData(CameraDescription camDescription);
}
