/*
 * Robolectric tests for the main screen: its toolbar, banner and pager, loading cameras from
 * TestServer, the menu, back handling and the review prompt. Each test starts from an empty shared
 * camera list and a fresh ActivityController, and the @After step takes the activity down so its
 * work does not spill into the next test. A finished camera load shows up as the pager's adapter
 * being replaced, while waitFor runs the main looper.
 */
package com.oblaza.android.cameras.forms;

import static com.oblaza.testing.TestServer.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdView;
import com.oblaza.android.custom.ControlCustomFactory;
import com.oblaza.android.sectionadapter.FragmentCameras;
import com.oblaza.android.sectionadapter.SectionsPagerAdapter;
import com.oblaza.testing.TestServer;
import com.vision.cameras.illinois.R;
import com.vs.cameras.util.ControlReview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActivityShowCamerasMain2Test {
    /**
     * Path the app requests for the camera list; TestServer records each request to it.
     */
    private static final String CAMERAS_JSON = "/com.vision.cameras.illinois.json";
    private ActivityController<ActivityShowCamerasMain2> controller;
    private ActivityShowCamerasMain2 activity;

    @Before
    public void start() {
        // The list is shared process-wide and would otherwise keep cameras from an earlier test.
        ControlCustomFactory.getControlCamerasListData().setCameras(new ArrayList<>());
        controller = Robolectric.buildActivity(ActivityShowCamerasMain2.class);
    }

    @After
    public void close() {
        // Pause, stop and destroy in lifecycle order release the activity.
        controller.pause().stop().destroy();
    }

    private ListView camerasList() {
        // The cameras list is the ListView of the first fragment.
        return ((FragmentCameras) activity.getSupportFragmentManager().getFragments().get(0)).getListView();
    }

    private ViewPager pager() {
        return activity.findViewById(R.id.pager);
    }

    // Starts the screen and gives the pager's adapter from before the cameras are loaded.
    private PagerAdapter startWithFirstAdapter() {
        // Only create runs before the adapter is read, so first is the one made before any server
        // answer.
        activity = controller.create().get();
        PagerAdapter first = pager().getAdapter();
        controller.start().postCreate(null).resume().visible();
        return first;
    }

    private Menu menu() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void mainScreenShowsToolbarBannerAndCamerasPage() {
        activity = controller.setup().get();
        // A RoundedBitmapDrawable logo shows the toolbar logo was rounded.
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getLogo() instanceof RoundedBitmapDrawable);
        assertNotNull(activity.getSupportActionBar());
        // First child of the banner container is an AdView.
        assertTrue(((LinearLayout) activity.findViewById(R.id.componentAdmob)).getChildAt(0) instanceof AdView);
        assertTrue(pager().getAdapter() instanceof SectionsPagerAdapter);
        assertNotNull(camerasList());
        // Appodeal's key must be the one from resources, as ControlAdSettings reads it.
        assertEquals(activity.getString(R.string.appodeal_id), Appodeal.appKey);
    }

    @Test
    public void camerasFromServerFillTheListOnce() throws Exception {
        // One picture camera and one stream camera.
        String json = "[{\"name\":\"Camera A\",\"url\":\"http://127.0.0.1:8765/a.png\",\"stream\":\"\"},"
                + "{\"name\":\"Camera B\",\"url\":\"\",\"stream\":\"http://127.0.0.1:8765/b.mp4\"}]";
        try (TestServer server = new TestServer(Map.of(CAMERAS_JSON, json.getBytes()))) {
            PagerAdapter first = startWithFirstAdapter();
            // Waits for the adapter swap, a single fragment and both rows laid out.
            waitFor(() -> pager().getAdapter() != first && activity.getSupportFragmentManager().getFragments().size() == 1
                    && camerasList().getChildCount() == 2);
            assertNotSame(first, pager().getAdapter());
            assertEquals("Camera A", ((TextView) camerasList().getChildAt(0).findViewById(R.id.TextViewIdCameraItemTitle)).getText());
            assertEquals("Camera B", ((TextView) camerasList().getChildAt(1).findViewById(R.id.TextViewIdCameraItemTitle)).getText());
            // A full pause-to-resume cycle, then 500 ms of looper time in which a reload could
            // fire.
            controller.pause().stop().start().resume();
            waitFor(() -> false, 500);
            // The list was fetched once despite the restart.
            assertEquals(1, Collections.frequency(server.requests, CAMERAS_JSON));
        }
    }

    @Test
    public void badServerAnswerLeavesListEmpty() throws Exception {
        // Body that is not JSON, so parsing fails.
        try (TestServer server = new TestServer(Map.of(CAMERAS_JSON, "not json".getBytes()))) {
            PagerAdapter first = startWithFirstAdapter();
            waitFor(() -> pager().getAdapter() != first);
            assertNotSame(first, pager().getAdapter());
            // Exactly one request, so the failure is not retried.
            assertEquals(List.of(CAMERAS_JSON), server.requests);
            assertEquals(0, camerasList().getAdapter().getCount());
            // The screen stays open with an empty list.
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void menuHasPrivacyAndOfferWallAndOpensDataSafetyPage() {
        activity = controller.setup().get();
        assertEquals(2, menu().size());
        // True means the privacy item was handled.
        assertTrue(menu().performIdentifierAction(R.id.linkPrivacy, 0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data-safety page carries this flavour's package name.
        assertEquals("https://play.google.com/store/apps/datasafety?id=com.vision.cameras.illinois", intent.getDataString());
    }

    @Test
    public void backWithoutAdGoesOn() {
        activity = controller.setup().get();
        // With no ad to show, back finishes the activity straight away.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(shadows = TestServer.ShadowCrawler.class)
    public void crawlerGetsNoOfferWallAndBackKeyFinishes() {
        activity = controller.setup().get();
        assertEquals(1, menu().size());
        // Back through onKeyDown must finish the activity as well.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reviewIsAskedOnceAtThirdStart() throws Exception {
        activity = controller.setup().get();
        // setup already counted one start, so this is the second and shows nothing.
        ControlReview.askForReview(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ControlReview.askForReview(activity);
        // Third start shows the dialog; pressing OK should open the store page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Short looper run so the click's work completes.
        waitFor(() -> false, 100);
        assertEquals("market://details?id=com.vision.cameras.illinois", shadowOf(activity).getNextStartedActivity().getDataString());
        // Fourth start adds no dialog, so only one was ever shown.
        ControlReview.askForReview(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void reviewWithoutStoreAppDoesNotCrash() throws Exception {
        activity = controller.setup().get();
        // Makes startActivity throw when no activity resolves the intent, as on a device without
        // the store app.
        shadowOf(activity.getApplication()).checkActivities(true);
        ControlReview.askForReview(activity);
        ControlReview.askForReview(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> false, 100);
        // Nothing started, and the thrown error did not fail the test.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
