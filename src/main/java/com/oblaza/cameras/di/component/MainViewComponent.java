/*
 * Dagger component that injects ActivityShowCamerasMain2 from MainViewModule's bindings plus those
 * AppComponent exposes.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.cameras.forms.ActivityShowCamerasMain2;
import com.oblaza.cameras.di.module.MainViewModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MainViewModule.class)
public interface MainViewComponent {
    void inject(ActivityShowCamerasMain2 activity);
}
