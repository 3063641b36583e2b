/*
 * Looks up each view of the camera item layout once, so callers reach the views as fields instead
 * of repeating findViewById. The camera adapter calls inflate and passes the binding to its
 * ViewHolder.
 */
package com.vision.cameras.worldwebcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.loopj.android.image.SmartImageView;
import com.vision.cameras.illinois.R;
import com.vs.cameras.video.TextureVideoView;

// View binding of cam_layout_camera_item.xml.
public final class CamLayoutCameraItemBinding {
    private final View rootView;
    public final TextView TextViewIdCameraItemTitle;
    public final MaterialFavoriteButton MaterialFavoriteButtonCameraImageFavoriteId;
    public final SmartImageView ImageViewCameraImageId;
    public final TextureVideoView VideoViewCameraId;
    public final RelativeLayout RelativeLayoutVideoViewCameraId;

    private CamLayoutCameraItemBinding(View rootView) {
        this.rootView = rootView;
        // A field is null when the layout has no view with that id. The assignment casts without a
        // check, so a view of another type throws ClassCastException here.
        TextViewIdCameraItemTitle = rootView.findViewById(R.id.TextViewIdCameraItemTitle);
        MaterialFavoriteButtonCameraImageFavoriteId = rootView.findViewById(R.id.MaterialFavoriteButtonCameraImageFavoriteId);
        ImageViewCameraImageId = rootView.findViewById(R.id.ImageViewCameraImageId);
        VideoViewCameraId = rootView.findViewById(R.id.VideoViewCameraId);
        RelativeLayoutVideoViewCameraId = rootView.findViewById(R.id.RelativeLayoutVideoViewCameraId);
    }

    public View getRoot() {
        return rootView;
    }

    public static CamLayoutCameraItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the parent only supplies layout params. It
        // is attached by addView only when asked; ListView rows must stay unattached, which is why
        // the adapter passes false.
        View root = inflater.inflate(R.layout.cam_layout_camera_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CamLayoutCameraItemBinding(root);
    }
}
