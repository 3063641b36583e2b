/*
 * App-wide access point for the Context, the shared camera list holder and event posting.
 */
package com.oblaza.cameras.mvp;

import android.content.Context;

import com.oblaza.android.custom.ControlCamerasListData;
import com.oblaza.android.custom.ControlCustomFactory;

import org.greenrobot.eventbus.EventBus;

public class DataHelper {
    private final Context context;

    public DataHelper(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ControlCamerasListData getControlCamerasListData() {
        // Returns the process-wide holder from ControlCustomFactory, not state of this instance.
        return ControlCustomFactory.getControlCamerasListData();
    }

    public void postEvent(Object event) {
        // Posts on the default EventBus, where PresenterMain registers.
        EventBus.getDefault().post(event);
    }
}
