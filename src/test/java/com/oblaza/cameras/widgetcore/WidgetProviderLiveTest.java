/*
 * Checks the live widget's update: one widget is created from widget_live, its camera name and
 * picture URL are stored in the "widget" preferences under keys ending in its id, and onUpdate
 * must show that name and the picture served by TestServer.
 */
package com.oblaza.cameras.widgetcore;

import static com.oblaza.testing.TestServer.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblaza.testing.TestServer;
import com.vision.cameras.illinois.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WidgetProviderLiveTest {
    @Test
    public void updateShowsCameraNameAndPicture() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ShadowAppWidgetManager shadowManager = shadowOf(appWidgetManager);
        int[] ids = shadowManager.createWidgets(WidgetProviderLive.class, R.layout.widget_live, 1);
        // Keys are "name_" and "url_" plus the widget id; commit writes before onUpdate reads
        // them.
        context.getSharedPreferences("widget", Context.MODE_PRIVATE).edit()
                .putString("name_" + ids[0], "Chicago Lakefront")
                .putString("url_" + ids[0], "http://127.0.0.1:8765/chicago.png").commit();
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/chicago.png"));
        // The server is closed once the picture has arrived; the checks after it only read views.
        try (TestServer server = new TestServer(Map.of("/chicago.png", png))) {
            new WidgetProviderLive().onUpdate(context, appWidgetManager, ids);
            // Polls the widget's image view until a drawable appears, running the looper so posted
            // updates land.
            waitFor(() -> ((ImageView) shadowManager.getViewFor(ids[0]).findViewById(R.id.IVCameraIdeWidget)).getDrawable() != null);
        }
        View widget = shadowManager.getViewFor(ids[0]);
        assertEquals("Chicago Lakefront", ((TextView) widget.findViewById(R.id.TVCameraTitleWidget)).getText().toString());
        // The drawable is expected to be 64 pixels wide, the fixture's width.
        assertEquals(64, ((ImageView) widget.findViewById(R.id.IVCameraIdeWidget)).getDrawable().getIntrinsicWidth());
    }
}
