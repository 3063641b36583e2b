/*
 * Checks the application's start: its dependency graph yields a data helper, the theme colours are
 * blue and orange, the default TLS context reports TLSv1.2, and an uncaught error still reaches
 * the handler installed before onCreate.
 */
package com.oblaza.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

import io.multimoon.colorful.ColorfulKt;
import io.multimoon.colorful.ThemeColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.net.ssl.SSLContext;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void startBuildsGraphThemeColoursAndTls() throws Exception {
        MainApplication application = MainApplication.get(RuntimeEnvironment.getApplication());
        assertNotNull(application.component().dataHelper());
        assertEquals(ThemeColor.BLUE, ColorfulKt.Colorful().getPrimaryColor());
        assertEquals(ThemeColor.ORANGE, ColorfulKt.Colorful().getAccentColor());
        assertEquals("TLSv1.2", SSLContext.getDefault().getProtocol());
    }

    @Test
    public void uncaughtErrorReachesTheSystemHandler() {
        Throwable[] seen = {null};
        // Installed before onCreate; the app's own handler must pass errors on to it, which
        // seen[0] records.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> seen[0] = e);
        MainApplication.get(RuntimeEnvironment.getApplication()).onCreate();
        // Calls whatever handler is default after onCreate.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new Error());
        assertNotNull(seen[0]);
    }
}
