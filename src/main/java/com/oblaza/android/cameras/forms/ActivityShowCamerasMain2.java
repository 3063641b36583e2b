/*
 * Main screen that hosts the toolbar, a banner and a ViewPager of camera sections. In onCreate it
 * injects its presenter through a Dagger component built on the application's AppComponent,
 * inflates the view binding, starts the presenter and sets up the interstitial ad SDK. The
 * presenter receives this activity as its ViewMain and drives the view through init, initMenu and
 * updateData. The presenter is registered in onStart and unregistered in onStop, so it only talks
 * to the view while the view is visible. Back presses go through isShowAd, which decides whether
 * to leave or to consume the press.
 */
package com.oblaza.android.cameras.forms;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.vision.cameras.illinois.R;
import com.vision.cameras.worldwebcams.databinding.LayoutSystemCamerasListMainBinding;
import com.vs.cameras.AbstractVisionActivity;
import com.vs.cameras.core.ads.ControlAdSettings;
import com.vs.cameras.core.ads.ControlAdsBanner;
import com.vs.cameras.core.controls.ControlExceptions;
import com.vs.cameras.transformations.ZoomOutTransformation;
import com.vs.cameras.util.ControlReview;
import com.oblaza.android.cameras.config.ControlCamerasConfiguration;
import com.oblaza.android.core.MainApplication;
import com.oblaza.android.library.util.ControlDevice;
import com.oblaza.android.live.comp.ControlLoadBitmap;
import com.oblaza.android.sectionadapter.SectionsPagerAdapter;
import com.oblaza.android.system.ControlSystemBack;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerMainViewComponent;
import com.oblaza.cameras.di.module.MainViewModule;
import com.oblaza.cameras.mvp.PresenterMain;
import com.oblaza.cameras.mvp.ViewMain;

import io.multimoon.colorful.ColorfulKt;

import javax.inject.Inject;

/**
 * Main screen: toolbar, ads and a pager with camera sections.
 */
public class ActivityShowCamerasMain2 extends AbstractVisionActivity implements ViewMain {
    /**
     * Intent extra key for the flag passed through getIntent.
     */
    private static final String CONSENT = "consent";
    /**
     * Always true, so onBackPressed always takes the crawler and ad-check path.
     */
    private static final boolean HANDLE_BACK_BUTTON = true;
    private LayoutSystemCamerasListMainBinding binding;
    /**
     * Set by setupComponent during onCreate and is null before that, so every presenter call must
     * come after injection.
     */
    @Inject PresenterMain presenter;
    /**
     * Holds the menu passed to onCreateOptionsMenu so that initMenu, which the presenter calls,
     * can inflate into it.
     */
    private Menu menuMain;

    /**
     * Builds the launch intent and stores forceStart as a boolean extra under CONSENT.
     */
    public static Intent getIntent(Context context, boolean forceStart) {
        Intent intent = new Intent(context, ActivityShowCamerasMain2.class);
        intent.putExtra(CONSENT, forceStart);
        return intent;
    }

    private void setupComponent(AppComponent parentComponent) {
        DaggerMainViewComponent.builder()
                .appComponent(parentComponent)
                .mainViewModule(new MainViewModule(this, this))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // Any Throwable thrown while handling Back is reported through ControlExceptions instead
        // of crashing the activity.
        try {
            if (HANDLE_BACK_BUTTON) {
                // On a crawler device the activity finishes at once and skips the ad check.
                if (ControlDevice.isCrawler()) {
                    finish();
                } else {
                    // When isShowAd is false the press is consumed and the activity stays open.
                    if (isShowAd()) {
                        super.onBackPressed();
                    }
                }
            } else {
                super.onBackPressed();
            }
        } catch (Throwable e) {
            ControlExceptions.showThrowable(e);
        }
    }

    /**
     * True if a fragment is on the back stack, so Back pops it, or if the presenter reports no ad
     * to show. Example: with 0 back-stack entries and presenter.isShowAd() true, this returns
     * false and Back is consumed.
     */
    private boolean isShowAd() {
        return getSupportFragmentManager().getBackStackEntryCount() > 0 || !presenter.isShowAd();
    }

    @Override
    protected void onDestroy() {
        // Dropping the binding releases the view hierarchy before the ControlLoadBitmap pool is
        // restarted.
        binding = null;
        ControlLoadBitmap.restartPool(this);
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before presenter.init() below, because presenter is null until then.
        setupComponent(MainApplication.get(this).component());
        binding = LayoutSystemCamerasListMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter.init();
        ControlReview.askForReview(this);

        // The "admob" network is turned off in the interstitial SDK before initialize is called.
        Appodeal.disableNetwork(this, "admob");
        Appodeal.muteVideosIfCallsMuted(true);

        final String ids = ControlAdSettings.getAppodealId(this);
        // Each callback only prints the interstitial lifecycle event to standard output.
        InterstitialCallbacks interstitialCallbacks = new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
                System.out.println("ActivityShowCamerasMain2.onInterstitialLoaded");
            }

            @Override
            public void onInterstitialFailedToLoad() {
                System.out.println("ActivityShowCamerasMain2.onInterstitialFailedToLoad");
            }

            @Override
            public void onInterstitialShown() {
                System.out.println("ActivityShowCamerasMain2.onInterstitialShown");

            }

            @Override
            public void onInterstitialShowFailed() {
                System.out.println("ActivityShowCamerasMain2.onInterstitialShowFailed");

            }

            @Override
            public void onInterstitialClicked() {
                System.out.println("ActivityShowCamerasMain2.onInterstitialClicked");

            }

            @Override
            public void onInterstitialClosed() {
                System.out.println("ActivityShowCamerasMain2.onInterstitialClosed");

            }

            @Override
            public void onInterstitialExpired() {
                System.out.println("ActivityShowCamerasMain2.onInterstitialExpired");

            }
        };
        Appodeal.setInterstitialCallbacks(interstitialCallbacks);

        Appodeal.initialize(this, ids, 131, errors -> System.out.println("ActivityShowCamerasMain2.onInitializationFinished"));
    }

    @Override
    public void init() {
        // binding must already be inflated, which onCreate does before it calls presenter.init().
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            // The logo is set only when a rounded drawable is available. Otherwise the action bar
            // keeps its default.
            final RoundedBitmapDrawable roundedBitmapDrawable = ControlLoadBitmap.getRoundedBitmapDrawable(this);
            if (roundedBitmapDrawable != null) {
                actionBar.setLogo(roundedBitmapDrawable);
            }
        }
        binding.toolbar.setBackgroundColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().dark().asInt());
        // Binding fields for optional views can be null when the current layout variant lacks
        // them, hence the checks here and at the title strip.
        if (binding.componentAdmob != null) {
            ControlAdsBanner.addAdMob(binding.componentAdmob.LinearLayoutSystemCustomView, this);
        }
        // Keeps one page on each side of the current page alive.
        binding.pager.setOffscreenPageLimit(1);
        // The true argument reverses the drawing order of the pages while ZoomOutTransformation
        // animates them.
        binding.pager.setPageTransformer(true, new ZoomOutTransformation());
        if (binding.pagerTitleStrip != null) {
            binding.pagerTitleStrip.setBackgroundColor(ColorfulKt.Colorful().getAccentColor().getColorPack().normal().asInt());
            binding.pagerTitleStrip.setTextColor(Color.WHITE);
        }
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        binding.pager.setAdapter(sectionsPagerAdapter);

    }

    @Override
    public void initMenu() {
        final MenuInflater menuInflater = getMenuInflater();
        // Requires menuMain to be set, which only happens in onCreateOptionsMenu before it calls
        // presenter.initMenu().
        menuInflater.inflate(R.menu.main, menuMain);
        // The offer-wall item is added only on devices that are not crawlers.
        if (!ControlDevice.isCrawler()) {
            AdService ads = AppBrain.getAds();
            ads.setOfferWallMenuItemClickListener(this, menuMain.add(ads.getOfferWallButtonLabel(this)));
        }
    }

    @Override
    public void updateData() {
        // Installs a fresh adapter so the pager rebuilds every section page from current data.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        binding.pager.setAdapter(sectionsPagerAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration comes first so the presenter can receive the result that the load below may
        // produce.
        presenter.register();
        presenter.loadServerCamerasDataIfNeeded();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with register in onStart, so nothing reaches the view while it is stopped.
        presenter.unregister();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The key goes to ControlSystemBack first, and the normal handling still runs afterwards.
        ControlSystemBack.handleKeyDown(keyCode, event, this);

        // Propagate to next event listener.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored before presenter.initMenu(), which inflates into this menu. Returning true makes
        // the menu show.
        this.menuMain = menu;
        presenter.initMenu();
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        final int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.linkPrivacy) {
            // The privacy URL comes from the app's package name and opens in an external viewer
            // via ACTION_VIEW.
            final String privacyUrl = ControlCamerasConfiguration.getPrivacyUrl(getApplicationContext().getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
