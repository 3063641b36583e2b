/*
 * Adapts an Action to Android's AsyncTask, so callers such as WidgetProviderLive only build the
 * action and call execute().
 */
package com.oblaza.android.core;

import android.os.AsyncTask;

// Runs an Action: init before, executeSlow in the background, updateAfterSlow after.
public class AsyncTaskAction extends AsyncTask<Void, Void, Void> {
    private final Action action;

    public AsyncTaskAction(Action action) {
        this.action = action;
    }

    @Override
    protected void onPreExecute() {
        action.init();
    }

    @Override
    protected Void doInBackground(Void... args) {
        // This step runs on a worker thread, so it must not touch views; updateAfterSlow does that
        // on the main thread.
        action.executeSlow();
        return null;
    }

    @Override
    protected void onPostExecute(Void nothing) {
        action.updateAfterSlow();
    }
}
