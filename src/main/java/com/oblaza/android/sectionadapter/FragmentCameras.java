/*
 * List page that shows the shared camera list.
 */
package com.oblaza.android.sectionadapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.ListFragment;

import com.oblaza.android.cameras.adapters.ListAdapterCameras;
import com.oblaza.android.custom.ControlCustomFactory;

public class FragmentCameras extends ListFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter wraps the list object held at this moment. A later setCameras installs a new
        // list object, which this adapter does not see until the view is created again.
        setListAdapter(new ListAdapterCameras(ControlCustomFactory.getControlCamerasListData().getCameras()));
    }
}
