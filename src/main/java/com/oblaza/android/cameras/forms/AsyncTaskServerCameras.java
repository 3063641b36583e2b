/*
 * Loads the camera list from the network on a background thread with a fixed package id string and
 * the given DataHelper, then posts EventLoadedServerCameras on the main thread when done. The
 * static started flag is true while a load is running.
 */
package com.oblaza.android.cameras.forms;

import android.os.AsyncTask;

import com.oblaza.android.cameras.ControlCamerasAllData;
import com.oblaza.cameras.events.EventLoadedServerCameras;
import com.oblaza.cameras.mvp.DataHelper;

public class AsyncTaskServerCameras extends AsyncTask<Void, Void, Void> {

    private static boolean started = false;
	private final DataHelper dataHelper;

	public AsyncTaskServerCameras(DataHelper dataHelper) {
		this.dataHelper = dataHelper;
	}

	@Override
	protected Void doInBackground(Void... args) {
        started = true;
        ControlCamerasAllData.getListCamerasFromNetwork("com.vision.cameras.illinois", dataHelper);
		return null;
	}

    @Override
    protected void onPostExecute(Void nothing) {
        // Runs on the main thread after the load, so listeners can update the UI from this event.
        dataHelper.postEvent(new EventLoadedServerCameras());
        started = false;
    }

}
