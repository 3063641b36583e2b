/*
 * Builds the splash and then the main screen from the intent the splash started, waits until every
 * visible row has a preview, and prints the title and each row. The h1000dp qualifier gives a tall
 * screen so more rows get laid out at once.
 */
package com.oblaza.android.cameras.forms;

import static com.oblaza.testing.TestServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.oblaza.android.sectionadapter.FragmentCameras;
import com.squareup.picasso.PicassoProvider;
import com.vision.cameras.illinois.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app in its host, Robolectric, as a user would: the launcher's splash, then the main screen it opens, and
 * prints the main screen's title and its cameras. Needs stubs/server served on the app's setting (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StartExample {
    @Test
    public void start() throws Exception {
        // PicassoProvider is set up by hand before any screen starts.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ActivityShowCamerasMain splash = Robolectric.buildActivity(ActivityShowCamerasMain.class).setup().get();
        // The main screen gets the splash's own intent, so it sees the extras a real launch
        // passes.
        ActivityShowCamerasMain2 main = Robolectric.buildActivity(ActivityShowCamerasMain2.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        FragmentCameras fragment = (FragmentCameras) main.getSupportFragmentManager().getFragments().get(0);
        // Waits for at least one row and a preview in each, polling the main looper.
        waitFor(() -> fragment.getListView().getChildCount() > 0 && shown(fragment.getListView()));
        System.out.println("Main screen: " + main.getSupportActionBar().getTitle());
        ListView list = fragment.getListView();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.TextViewIdCameraItemTitle)).getText() + ": " + preview(row));
        }
    }

    private static boolean shown(ListView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row with no stream and no loaded picture means previews are still loading.
            if (preview(list.getChildAt(i)) == null) {
                return false;
            }
        }
        return true;
    }

    private static String preview(View row) {
        String stream = shadowOf((VideoView) row.findViewById(R.id.VideoViewCameraId)).getVideoURIString();
        ImageView picture = row.findViewById(R.id.ImageViewCameraImageId);
        // Stream is checked first, so a row with a stream is reported as a stream whatever its
        // picture holds.
        if (stream != null) {
            return "stream " + stream;
        }
        // CENTER_CROP is taken as the sign the loaded picture is in place; any other scale type
        // counts as not shown yet.
        if (picture.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            BitmapDrawable drawable = (BitmapDrawable) picture.getDrawable();
            return "picture " + drawable.getBitmap().getWidth() + "x" + drawable.getBitmap().getHeight();
        }
        return null;
    }
}
