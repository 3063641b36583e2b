/*
 * Application class that configures networking once at class load, then builds the app-wide Dagger
 * component in onCreate. Activities get that component through get(context).component() and build
 * their own components on it. onCreate also sets the theme colors, certificates, ad SDK and
 * logging, installs a crash handler that chains to the previous one, and starts loading the camera
 * list data on a single background thread.
 */
package com.oblaza.android.core;

import android.content.Context;
import android.os.StrictMode;

import androidx.multidex.MultiDexApplication;

import com.vision.cameras.illinois.R;
import com.vs.android.enums.ControlProxyMainDataSettingsCameras;
import com.vs.android.enums.ControlVisionProxyList;
import com.vs.android.enums.EnumProxyUse;
import com.vs.cameras.core.ads.ControlAds;
import com.vs.cameras.core.controls.ControlExceptions;
import com.vs.server.common.net.ControlCertificatesCameras;
import com.oblaza.android.custom.ControlCustomFactory;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerAppComponent;
import com.oblaza.cameras.di.module.AppModule;
import com.oblaza.library.net.ControlTrustManagerCameras;

import io.multimoon.colorful.ColorfulKt;
import io.multimoon.colorful.Defaults;
import io.multimoon.colorful.ThemeColor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class MainApplication extends MultiDexApplication {
    private AppComponent component;

    static {
        try {
    		ControlProxyMainDataSettingsCameras.enumProxyUse = EnumProxyUse.NONE;
            if (ControlProxyMainDataSettingsCameras.enumProxyUse != EnumProxyUse.NONE) {
                ControlVisionProxyList.initProxy();
            }
            // Limits the HTTPS protocols that the JVM HTTPS stack offers to the three TLS versions
            // listed.
            System.setProperty("https.protocols", "TLSv1,TLSv1.1,TLSv1.2");
            ControlTrustManagerCameras.initTrustManagers();
        } catch (Exception e) {
            ControlExceptions.showThrowable(e);
        }
    }

    /**
     * Works because the application context of this app is this class, so the cast holds for any
     * Context from it.
     */
    public static MainApplication get(Context context) {
        return (MainApplication) context.getApplicationContext();
    }

    /**
     * Returns null until setupGraph has run in onCreate.
     */
    public AppComponent component() {
        return component;
    }

    private void setupGraph() {
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        component.inject(this);
    }

	@Override
	public void onCreate() {
		super.onCreate();
		// The graph is built before anything else, so activities created later find a non-null
		// component.
		setupGraph();

        initApp();
        // The previous default handler is saved so crashes are still passed to it after they are
        // reported.
        final Thread.UncaughtExceptionHandler systemHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                ControlExceptions.showThrowable(e);
                // If there was no earlier handler, the exception is only reported.
                if (systemHandler != null) {
                    systemHandler.uncaughtException(thread, e);
                }
            }
        });

        // Uses myExecutor, which exists already because field initializers run before onCreate,
        // even though the field is declared below.
        myExecutor.execute(() -> ControlCustomFactory.getControlCamerasListData());
	}

    /**
     * A single thread, so tasks submitted here run one at a time in order.
     */
    final ExecutorService myExecutor = Executors.newSingleThreadExecutor();

    public void testStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()   // or .detectAll() for all detectable problems
                .penaltyLog()
                .build());
    }

    private void initApp(){
        // Sets the java.util.logging level to FINE for the logger named after OkHttpClient.
        Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);
        ColorfulKt.initColorful(this,
                new Defaults(
                        ThemeColor.BLUE,
                        ThemeColor.ORANGE,
                        true,
                        false,
                        R.style.CamerasTheme));
        ControlCertificatesCameras.initCertificates();

        // An ad setup failure is reported and does not stop the app from starting.
        try {
            ControlAds.initApplication(this);
        }catch (Exception e){
            ControlExceptions.showThrowable(e);
        }

        // Plants the debug tree so Timber calls are written to the log.
        Timber.plant(new Timber.DebugTree());
    }

}
