/*
 * Dagger module that creates one DataHelper from the Application and returns that same instance on
 * every request.
 */
package com.oblaza.cameras.di.module;

import android.app.Application;

import com.oblaza.cameras.mvp.DataHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final DataHelper dataHelper;

    public AppModule(Application application) {
        // The Application context outlives every activity, so the shared DataHelper holds no
        // screen.
        dataHelper = new DataHelper(application);
    }

    @Provides
    DataHelper provideDataHelper() {
        return dataHelper;
    }
}
