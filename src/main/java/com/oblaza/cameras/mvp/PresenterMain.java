/*
 * Main-screen presenter. It forwards setup calls to ViewMain, shows interstitials, starts the
 * server camera load when the shared list is empty, and refreshes the view when
 * EventLoadedServerCameras arrives on the default EventBus. register must run before the load
 * finishes, since an event posted with no subscriber is lost, and unregister when the screen goes
 * away.
 */
package com.oblaza.cameras.mvp;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.oblaza.android.cameras.forms.AsyncTaskServerCameras;
import com.oblaza.cameras.events.EventLoadedServerCameras;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PresenterMain {
    private final ViewMain view;
    private final Activity activity;
    private final DataHelper dataHelper;

    public PresenterMain(ViewMain view, Activity activity, DataHelper dataHelper) {
        this.view = view;
        this.activity = activity;
        this.dataHelper = dataHelper;
    }

    public void init() {
        view.init();
    }

    public void initMenu() {
        view.initMenu();
    }

    // Shows an interstitial when one is loaded, and says whether it did.
    public boolean isShowAd() {
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            return Appodeal.show(activity, Appodeal.INTERSTITIAL);
        }
        return false;
    }

    public void register() {
        EventBus.getDefault().register(this);
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    public void loadServerCamerasDataIfNeeded() {
        // A failed load leaves the list empty, so a later call tries again. Calls made while a
        // load is running can start a second one.
        if (dataHelper.getControlCamerasListData().getCameras().isEmpty()) {
            new AsyncTaskServerCameras(dataHelper).execute();
        }
    }

    /**
     * The annotation sets no thread mode, so this runs on whichever thread posts the event.
     */
    @Subscribe
    public void onEvent(EventLoadedServerCameras event) {
        view.updateData();
    }
}
