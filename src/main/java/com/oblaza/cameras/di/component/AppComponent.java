/*
 * Dagger component built from AppModule that injects MainApplication and exposes the app-wide
 * DataHelper.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.core.MainApplication;
import com.oblaza.cameras.di.module.AppModule;
import com.oblaza.cameras.mvp.DataHelper;

import dagger.Component;

@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(MainApplication application);

    DataHelper dataHelper();
}
