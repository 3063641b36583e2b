/*
 * Checks the splash screen: once set up it starts ActivityShowCamerasMain2 with a true "consent"
 * extra and finishes itself.
 */
package com.oblaza.android.cameras.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityShowCamerasMainTest {
    @Test
    public void splashOpensMainScreen() {
        ActivityShowCamerasMain splash = Robolectric.buildActivity(ActivityShowCamerasMain.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityShowCamerasMain2.class.getName(), next.getComponent().getClassName());
        // Default false, so true proves the extra was set to true.
        assertTrue(next.getBooleanExtra("consent", false));
        assertTrue(splash.isFinishing());
    }
}
