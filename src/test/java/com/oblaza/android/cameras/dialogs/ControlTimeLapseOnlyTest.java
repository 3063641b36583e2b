/*
 * Checks this build's feature switches and flavour matching: streams and time-lapse are off and
 * their mode setters cannot turn them on, while isPackage accepts only its own flavour's package
 * name and rejects another flavour's and an unknown one.
 */
package com.oblaza.android.cameras.dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vs.android.config.EnumForeignCamerasAndroid;

import org.junit.Test;

public class ControlTimeLapseOnlyTest {
    @Test
    public void illinoisHasNeitherStreamsNorTimeLapse() {
        assertTrue(ControlTimeLapseOnly.isStreamFeatureDisabled());
        assertTrue(ControlTimeLapseOnly.isTimeLapseFeatureDisabled());
        // Turning both modes on must have no effect while the features are disabled.
        ControlTimeLapseOnly.setStreamsMode(true);
        ControlTimeLapseOnly.setTimeLapseMode(true);
        assertFalse(ControlTimeLapseOnly.isStreamsMode());
        assertFalse(ControlTimeLapseOnly.isTimeLapseMode());
    }

    @Test
    public void isPackagePicksExactlyTheFlavour() {
        assertTrue(EnumForeignCamerasAndroid.CALIFORNIA.isPackage("com.vision.cameras.california"));
        assertFalse(EnumForeignCamerasAndroid.ILLINOIS.isPackage("com.vision.cameras.california"));
        assertFalse(EnumForeignCamerasAndroid.CALIFORNIA.isPackage("com.vision.cameras.atlantis"));
    }
}
