/*
 * Base ListView adapter that inflates a camera row only when no recycled view is offered. It fills
 * each row through the RepositoryCameraViewHolder kept in the row's tag. Subclasses supply the
 * count, the ids and the CameraDescription for each position.
 */
package com.oblaza.android.cameras.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.cameras.mvp.RepositoryCameraViewHolder;
import com.vision.cameras.worldwebcams.databinding.CamLayoutCameraItemBinding;

public abstract class AbstractListAdapterCamerasMvp extends BaseAdapter {
    /**
     * Narrowing the return type to CameraDescription lets getView use items without a cast.
     */
    @Override
    public abstract CameraDescription getItem(int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The binding and holder are created once per new row and stored as its tag, so recycled
        // rows skip inflation.
        if (convertView == null) {
            CamLayoutCameraItemBinding binding = CamLayoutCameraItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ViewHolder viewHolder = new ViewHolder(this);
            viewHolder.bind(binding);
            convertView = binding.getRoot();
            convertView.setTag(viewHolder);
        }
        // This cast relies on the ViewHolder set as the tag implementing
        // RepositoryCameraViewHolder.
        RepositoryCameraViewHolder repository = (RepositoryCameraViewHolder) convertView.getTag();
        CameraDescription camera = getItem(position);
        // Every field is set again on each call because a recycled row still shows the camera it
        // last held.
        repository.formatMainView();
        repository.setTitle(camera.getName());
        repository.setCameraImageData(camera, false, null, null);
        repository.setFavoritesImageData(camera);
        return convertView;
    }
}
