/*
 * Shows the splash layout and, as soon as it becomes visible, launches ActivityShowCamerasMain2
 * with the consent flag set to true and then finishes itself. The ViewMain callbacks do nothing
 * here.
 */
package com.oblaza.android.cameras.forms;

import android.app.Activity;
import android.os.Bundle;

import com.explorestack.consent.ConsentForm;
import com.vision.cameras.illinois.R;
import com.oblaza.cameras.mvp.ViewMain;

/**
 * Splash screen that starts the main cameras activity.
 */
public class ActivityShowCamerasMain extends Activity implements ViewMain {

    private ConsentForm consentForm;

    /**
     * The no-argument overload always passes true as the flag.
     */
    private void startMainActivity() {
        startMainActivity(true);

    }

    private void startMainActivity(boolean forceStart) {
        startActivity(ActivityShowCamerasMain2.getIntent(this, forceStart));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void onStart() {
        super.onStart();
        startMainActivity();
        // Finishing right after the launch takes the splash off the back stack, so Back from the
        // main screen does not return to it.
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void init() {

    }


    @Override
    public void initMenu() {

    }

    @Override
    public void updateData() {

    }
}
