/*
 * Unit of work for AsyncTaskAction: init on the main thread, executeSlow on a worker thread, then
 * updateAfterSlow back on the main thread.
 */
package com.oblaza.android.core;

public interface Action {
    void init();

    void executeSlow();

    void updateAfterSlow();
}
