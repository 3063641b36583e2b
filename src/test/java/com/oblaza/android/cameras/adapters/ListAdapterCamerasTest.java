package com.oblaza.android.cameras.adapters;

import static com.oblaza.testing.TestServer.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.ControlLoadPreviewImage;
import com.oblaza.testing.TestServer;
import com.vision.cameras.illinois.R;
import com.vs.cameras.video.TextureVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ListAdapterCamerasTest {
    /**
     * No server runs for this address; the stream tests check only what the shadow records.
     */
    private static final String STREAM = "http://127.0.0.1:8765/river.mp4";
    private FrameLayout parent;

    @Before
    public void attachedParent() {
        // Parent becomes the activity's content view, so rows added to it are attached to a window
        // as in a real list.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    private View row(CameraDescription camera) {
        // One-item adapter; the row is added to parent so its views are attached when the loaders
        // finish.
        View row = new ListAdapterCameras(List.of(camera)).getView(0, null, parent);
        parent.addView(row);
        return row;
    }

    /**
     * Gives 0 when there is no drawable, it is not a BitmapDrawable or it holds no bitmap, so
     * waits can poll it without null checks.
     */
    private static int bitmapWidth(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Test
    public void pictureRowShowsTitleFavouriteAndPicture() throws Exception {
        // Marks "Lake" as a favourite before the row is built; commit writes synchronously so the
        // adapter sees it.
        PreferenceManager.getDefaultSharedPreferences(parent.getContext()).edit()
                .putStringSet("favorites", Set.of("Lake")).commit();
        // Fixture read relative to the working directory; the assertions below expect it to decode
        // 64 pixels wide.
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/chicago.png"));
        try (TestServer server = new TestServer(Map.of("/lake.png", png))) {
            View row = row(new CameraDescription("Lake", "http://127.0.0.1:8765/lake.png", ""));
            ImageView picture = row.findViewById(R.id.ImageViewCameraImageId);
            // Picture arrives on the pool thread and is posted to the main looper, so the test
            // waits for it.
            waitFor(() -> bitmapWidth(picture) == 64);
            assertEquals(64, bitmapWidth(picture));
            assertEquals("Lake", ((TextView) row.findViewById(R.id.TextViewIdCameraItemTitle)).getText());
            // Picture rows keep the favourite button visible; stream rows hide it.
            assertEquals(View.VISIBLE, row.findViewById(R.id.MaterialFavoriteButtonCameraImageFavoriteId).getVisibility());
        }
    }

    @Test
    public void badPictureShowsNoPreviewAndCallsBack() throws Exception {
        // No files served, so every request gets 404 and loadBitmap returns null.
        try (TestServer server = new TestServer(Map.of())) {
            SmartImageView imageView = new SmartImageView(parent.getContext());
            parent.addView(imageView);
            boolean[] bad = {false};
            // The callback flips bad[0], which the wait below polls.
            ControlLoadPreviewImage.loadImage(new CameraDescription("Bad", "", ""), imageView, "http://127.0.0.1:8765/missing.png",
                    () -> bad[0] = true);
            waitFor(() -> bad[0]);
            assertTrue(bad[0]);
            // After the failure the view is still expected to hold a 64-pixel-wide bitmap.
            assertEquals(64, bitmapWidth(imageView));
        }
    }

    @Test
    public void streamRowPlaysStreamMutedAndStopsOnPreviewFrame() throws Exception {
        View row = row(new CameraDescription("River", "", STREAM));
        TextureVideoView video = row.findViewById(R.id.VideoViewCameraId);
        ShadowVideoView shadowVideo = shadowOf(video);
        // The prepared listener being set shows the adapter has handed the stream to the video
        // view.
        waitFor(() -> shadowVideo.getOnPreparedListener() != null);
        assertEquals(STREAM, shadowVideo.getVideoURIString());
        assertEquals(View.GONE, row.findViewById(R.id.MaterialFavoriteButtonCameraImageFavoriteId).getVisibility());

        MediaPlayer player = new MediaPlayer();
        // The shadow never prepares on its own, so the test calls the listener with a fresh
        // player.
        shadowVideo.getOnPreparedListener().onPrepared(player);
        // Left volume 0 shows the adapter muted the player when it was prepared.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());
        // After a seek to 200 ms the row is expected to pause there, keeping that frame as the
        // preview.
        video.seekTo(200);
        waitFor(() -> shadowVideo.getCurrentVideoState() == ShadowVideoView.PAUSE);
        assertEquals(ShadowVideoView.PAUSE, shadowVideo.getCurrentVideoState());
        assertEquals(View.GONE, row.findViewById(R.id.ImageViewCameraImageId).getVisibility());
        assertEquals(View.VISIBLE, video.getVisibility());
    }

    @Test
    public void reboundRowDropsOldStreamAndPolling() throws Exception {
        View row = row(new CameraDescription("River", "", STREAM));
        TextureVideoView video = row.findViewById(R.id.VideoViewCameraId);
        ShadowVideoView shadowVideo = shadowOf(video);
        waitFor(() -> shadowVideo.getOnPreparedListener() != null);
        shadowVideo.getOnPreparedListener().onPrepared(new MediaPlayer());
        ListAdapterCameras adapter = new ListAdapterCameras(List.of(new CameraDescription("Pond", "", STREAM + "2"),
                new CameraDescription("Lake", STREAM, "")));
        // Same row passed as convertView twice: first to a second stream, then to a picture
        // camera.
        adapter.getView(0, row, parent);
        adapter.getView(1, row, parent);
        // A condition that never holds makes waitFor just run the looper for 50 ms.
        waitFor(() -> false, 50);
        video.seekTo(200);
        // Seek on the old video, then 400 ms for any leftover polling or pausing to act on it.
        waitFor(() -> false, 400);
        // A null URI shows the video view no longer has any stream set.
        assertNull(shadowVideo.getVideoURIString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ImageViewCameraImageId).getVisibility());
    }
}
