/*
 * Dagger module for one screen. It carries the view and the activity and builds a PresenterMain
 * from them plus the DataHelper that AppModule supplies.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;

import com.oblaza.cameras.mvp.DataHelper;
import com.oblaza.cameras.mvp.PresenterMain;
import com.oblaza.cameras.mvp.ViewMain;

import dagger.Module;
import dagger.Provides;

@Module
public class MainViewModule {
    private final ViewMain view;
    private final Activity activity;

    public MainViewModule(ViewMain view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Provides
    PresenterMain providePresenterMain(DataHelper dataHelper) {
        return new PresenterMain(view, activity, dataHelper);
    }
}
