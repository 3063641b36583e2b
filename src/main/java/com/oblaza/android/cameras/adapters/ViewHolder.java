/*
 * Binds one camera list item and switches its tile between a still preview image and a short muted
 * video preview. setCameraImageData resets the tile and shows a progress drawable. It then either
 * hands the image URL to the preview loader or starts a background task that looks up a stream
 * address; when that task finishes, it calls showStream on the main thread. Once the video is
 * prepared, a timer polls the playback position, stops playback after a short clip and reveals the
 * video view. The timer, the running task and the last URL belong to each holder; every new bind
 * cancels or overwrites them, and bind must run before any other method.
 */
package com.oblaza.android.cameras.adapters;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.loopj.android.image.SmartImageView;
import com.squareup.picasso.Picasso;
import com.vision.cameras.illinois.R;
import com.vision.cameras.worldwebcams.databinding.CamLayoutCameraItemBinding;
import com.vs.cameras.core.controls.ControlExceptions;
import com.vs.cameras.util.ControlListeners;
import com.vs.cameras.video.TextureVideoView;
import com.oblaza.android.cameras.config.ControlCamerasConfiguration;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.ControlLoadPreviewImage;
import com.oblaza.android.cameras.impl.CommandGetCameraImage;
import com.oblaza.android.cameras.net.ControlGetCountryCode;
import com.oblaza.android.cameras.util.ControlFavoriteAndTimeLapseCameras;
import com.oblaza.android.library.consts.ConstMethodsCameras;
import com.oblaza.android.live.comp.ControlLoadBitmap;
import com.oblaza.cameras.mvp.RepositoryCameraViewHolder;

import io.multimoon.colorful.ColorfulKt;

import java.util.Timer;
import java.util.TimerTask;

class ViewHolder implements RepositoryCameraViewHolder {
    /**
     * Set by bind; every view method reads its views from here without a null check.
     */
    private CamLayoutCameraItemBinding binding;
    /**
     * Polling timer; it is non-null only while a started video preview is being watched for its
     * stop point.
     */
    private Timer timer;
    /**
     * Latest stream lookup task. Cancelling it on the next bind stops AsyncTask from delivering
     * onPostExecute, so a stale stream never lands in a recycled tile.
     */
    private AsyncTask<String, Void, String> streamTask;

    private final AbstractListAdapterCamerasMvp listAdapterCamerasMvp;
    /**
     * With a 200 ms stop point, the position is checked every 300 ms, so the clip may play
     * somewhat past 200 ms before it stops.
     */
    private static final int POLLING_INTERVAL_MS = 300;
    /**
     * Last URL shown: the image URL set at the end of setCameraImageData, or the stream set by the
     * prepared listener.
     */
    private String urlSaved = "";

    public ViewHolder(AbstractListAdapterCamerasMvp listAdapterCamerasMvp) {

        this.listAdapterCamerasMvp = listAdapterCamerasMvp;

    }

    public void setUrlSaved(String urlSaved) {
        this.urlSaved = urlSaved;
    }

    void bind(CamLayoutCameraItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public void formatMainView() {
        // Tints the row with the theme's dark primary colour and passes the title, favourite,
        // image and video views to ControlListeners.nullClickListeners.
        binding.getRoot().setBackgroundColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().dark().asInt());
        ControlListeners.nullClickListeners(binding.TextViewIdCameraItemTitle,
                binding.MaterialFavoriteButtonCameraImageFavoriteId, binding.ImageViewCameraImageId,
                binding.VideoViewCameraId, binding.RelativeLayoutVideoViewCameraId
        );
    }

    @Override
    public void setTitle(String title) {
        TextView textViewIdCameraItemTitle = binding.TextViewIdCameraItemTitle;
        // Translucent black backdrop behind the title, with the text in the theme accent colour.
        textViewIdCameraItemTitle.setBackgroundColor(Color.parseColor("#99000000"));
        textViewIdCameraItemTitle.setTextColor(ColorfulKt.Colorful().getAccentColor().getColorPack().normal().asInt());
        textViewIdCameraItemTitle.setText(title);
    }

    /**
     * Synchronized on the holder. When isOnBind is true, the tile is only reset and given the
     * progress drawable, and urlSaved ends up null; otherwise the stream or image preview is
     * started.
     */
    @Override
    public synchronized void setCameraImageData(CameraDescription camDescription, boolean isOnBind, View.OnTouchListener clickListener,
                                                View.OnClickListener onClickListener) {

        // Stops the previous item's timer and lookup before the views are reused.
        cancelProgressPolling();
        if (streamTask != null) {
            streamTask.cancel(false);
        }
        SmartImageView cameraImageView = binding.ImageViewCameraImageId;
        TextureVideoView videoCameraId = binding.VideoViewCameraId;
        videoCameraId.setVideoURI(null);
        videoCameraId.stopPlayback();
        videoCameraId.setVideoURI(null);
        cameraImageView.setBackgroundColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().dark().asInt());

        String imageUrl = null;

        // Starts from both views hidden; the branches below decide what becomes visible.
        hideImageVideoView(videoCameraId, cameraImageView);

        boolean streamPreview = isStreamPreview(camDescription);

        if (!streamPreview) {
            showOnlyImageView(videoCameraId, cameraImageView);
        }

        if (!isOnBind) {
            if (!streamPreview) {
                // Only the image path computes a URL; for stream previews and on bind, imageUrl
                // stays null.
                imageUrl = ControlGetCountryCode.getUrlAndChange(camDescription);
                imageUrl.equals(urlSaved);
                urlSaved = null;
            } else {
                showImageView(videoCameraId, cameraImageView);
            }
        }
        // Whichever branch ran, both views are visible from here while content loads.
        showImageView(videoCameraId, cameraImageView);
        cameraImageView.setImageDrawable(null);
        cameraImageView.setImageBitmap(null);
        videoCameraId.setVideoURI(null);

        // The image view shows the progress drawable centred until the preview replaces it. A
        // lookup error is reported and leaves the image empty.
        try {
            final Drawable drawable = ContextCompat.getDrawable(cameraImageView.getContext(),
                    R.drawable.progress_animation);
            cameraImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            cameraImageView.setImageDrawable(drawable);
        } catch (Resources.NotFoundException |NoSuchMethodError e) {
            ControlExceptions.showThrowable(e);
        }


        if (!isOnBind) {
            if (streamPreview) {
                showStreamPreview(camDescription, clickListener, cameraImageView, videoCameraId);

            } else {
                showImagePreview(camDescription, imageUrl, cameraImageView);
            }
        }

        // Records this bind's image URL, which is null for stream previews and when isOnBind is
        // true.
        urlSaved = imageUrl;

    }

    /**
     * A stream preview needs a stream set and a URL that the configuration does not route to an
     * image preview. For example, a stream set with an empty URL gives a stream preview. A stream
     * set with a non-empty URL accepted by isStreamPreviewByImage gives an image preview.
     */
    private boolean isStreamPreview(CameraDescription camDescription) {
        boolean streamSet = camDescription.isStreamSet();
        String url = camDescription.getUrl();
        boolean empty = ConstMethodsCameras.isEmptyOrNull(url);
        boolean previewByGif = ControlCamerasConfiguration.isStreamPreviewByImage(url) && !empty;
        return streamSet && !previewByGif;
    }


    /**
     * The favourite marker is visible only for favourite cameras and gone otherwise; a layout
     * without the button is skipped.
     */
    @Override
    public void setFavoritesImageData(CameraDescription camDescription) {
        MaterialFavoriteButton cameraFavoriteImageView = binding.MaterialFavoriteButtonCameraImageFavoriteId;
        if (cameraFavoriteImageView != null) {
            final boolean favorite = ControlFavoriteAndTimeLapseCameras.isFavorite(cameraFavoriteImageView.getContext(), camDescription);
            cameraFavoriteImageView.setFavorite(favorite);
            if (favorite) {
                cameraFavoriteImageView.setVisibility(View.VISIBLE);
            } else {
                cameraFavoriteImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the still preview into the image view through ControlLoadPreviewImage.
     */
    private void showImagePreview(CameraDescription camDescription, String imageUrl, SmartImageView cameraImageView) {
        ControlLoadPreviewImage.loadImage(camDescription, cameraImageView, imageUrl,
                false, () -> hide(camDescription));
    }

    /**
     * Errors are handled in two stages. The first player error runs the retry listener, which
     * installs the final listener and restarts the lookup after a 3 s delay. A second error shows
     * the no-preview image. Setup exceptions are reported.
     */
    private void showStreamPreview(CameraDescription camDescription, View.OnTouchListener clickListener,
                                   SmartImageView cameraImageView, TextureVideoView videoCameraId) {
        try {
            CommandGetCameraImage commandGetCameraImage = new CommandGetCameraImage(camDescription);

            // Final error handler: stops polling, shows the image view and, on the UI thread,
            // cancels pending Picasso work and loads the no-preview drawable. Returning true marks
            // the error handled, so MediaPlayer does not go on to report completion.
            MediaPlayer.OnErrorListener onErrorListener = (mp, what, extra) -> {
                System.out.println("ViewHolder.showStreamPreview1" + what + " - " + extra);
                cancelProgressPolling();
                showImageView(videoCameraId, cameraImageView);
                cameraImageView.post(() -> {
                    try {
                        Picasso.get().cancelRequest(cameraImageView);
                        Picasso.get()
                                .load(R.drawable.no_preview_image_found)
                                .placeholder(R.drawable.progress_animation)
                                .error(R.drawable.no_preview_image_found)
                                .fit()
                                .into(cameraImageView);
                    } catch (Throwable th) {
                        ControlExceptions.showThrowable(th);
                    }

                });
                return true;
            };
            // Retry handler: it re-arms the touch listener, clears the video and swaps in the
            // final handler before it starts a delayed lookup.
            MediaPlayer.OnErrorListener retryOnErrorListener = (mp, what, extra) -> {
                System.out.println("ViewHolder.showStreamPreview2" + what + " - " + extra);
                videoCameraId.setOnTouchListener(clickListener);
                videoCameraId.setVideoURI(null);
                videoCameraId.setOnErrorListener(onErrorListener);
                streamTask = new AsyncTaskCamerasViewHolder(commandGetCameraImage, videoCameraId, cameraImageView, ViewHolder.this, true)
                        .executeOnExecutor(ControlLoadBitmap.threadPoolChangeItemSource);
                return true;

            };
            videoCameraId.setOnTouchListener(clickListener);
            videoCameraId.setVideoURI(null);
            videoCameraId.setOnErrorListener(retryOnErrorListener);
            // First attempt, with no delay before the lookup.
            streamTask = new AsyncTaskCamerasViewHolder(commandGetCameraImage, videoCameraId, cameraImageView, ViewHolder.this, false)
                    .executeOnExecutor(ControlLoadBitmap.threadPoolChangeItemSource);
        } catch (Exception e) {
            ControlExceptions.showThrowable(e);
        }

    }

    /**
     * Called from onPostExecute on the main thread. The prepared listener is set before the URI so
     * that preparation cannot be missed; it records the stream, mutes it, starts it and polls
     * until 200 ms.
     */
    private void showStream(SmartImageView imageViewCameraImageId, TextureVideoView videoCameraId, String stream) {
        Uri uri = Uri.parse(stream);
        videoCameraId.setOnPreparedListener(mp -> {
            setUrlSaved(stream);
            mp.setVolume(0f, 0f);
            videoCameraId.start();
            initVideoProgressPolling(200, mp);
        });
        videoCameraId.setVideoURI(uri);
        showImageView(videoCameraId, imageViewCameraImageId);
    }

    /**
     * The timer fires at once and then every POLLING_INTERVAL_MS on its own thread. Each tick
     * posts the check to the video view's thread. Once the position reaches stopAtMilliseconds,
     * playback stops, polling ends and only the video view stays visible. For example, if the
     * position reads 250 at the 300 ms tick, playback stops there.
     */
    private void initVideoProgressPolling(int stopAtMilliseconds, MediaPlayer mp) {
        // Keeps only one polling timer alive per holder.
        cancelProgressPolling();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                binding.VideoViewCameraId.post(() -> {
                    int currentPosition = binding.VideoViewCameraId.getCurrentPosition();
                    if (currentPosition >= stopAtMilliseconds) {
                        binding.VideoViewCameraId.stopPlaybackPreview();
                        cancelProgressPolling();
                        showVideoView(binding.VideoViewCameraId, binding.ImageViewCameraImageId);
                    }
                });
            }
        }, 0, POLLING_INTERVAL_MS);
    }

    /**
     * Can be called repeatedly; a null timer is simply left null.
     */
    private void cancelProgressPolling() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    /**
     * Makes both views visible, not only the image view.
     */
    private void showImageView(TextureVideoView videoCameraId, SmartImageView imageViewCameraImageId) {
        imageViewCameraImageId.setVisibility(View.VISIBLE);
        videoCameraId.setVisibility(View.VISIBLE);
    }

    private void showOnlyImageView(TextureVideoView videoCameraId, SmartImageView imageViewCameraImageId) {
        imageViewCameraImageId.setVisibility(View.VISIBLE);
        videoCameraId.setVisibility(View.GONE);
    }

    private void showVideoView(TextureVideoView videoCameraId, SmartImageView imageViewCameraImageId) {
        imageViewCameraImageId.setVisibility(View.GONE);
        videoCameraId.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both views so that neither shows the previous item's content.
     */
    private void hideImageVideoView(TextureVideoView videoCameraId, SmartImageView imageViewCameraImageId) {
        imageViewCameraImageId.setVisibility(View.GONE);
        videoCameraId.setVisibility(View.GONE);
    }


    /**
     * Static nested task that holds explicit references to the holder and views instead of
     * capturing the outer instance.
     */
    static class AsyncTaskCamerasViewHolder extends AsyncTask<String, Void, String> {
        private final CommandGetCameraImage commandGetCameraImage;
        private final TextureVideoView videoViewCameraId;
        private final SmartImageView imageViewCameraImageId;
        private final ViewHolder viewHolder;
        private final boolean sleepABit;

        public AsyncTaskCamerasViewHolder(CommandGetCameraImage commandGetCameraImage, TextureVideoView videoViewCameraId,
                                          SmartImageView imageViewCameraImageId, ViewHolder viewHolder, boolean sleepABit) {

            super();
            this.commandGetCameraImage = commandGetCameraImage;
            this.videoViewCameraId = videoViewCameraId;
            this.imageViewCameraImageId = imageViewCameraImageId;
            this.viewHolder = viewHolder;
            this.sleepABit = sleepABit;
        }

        @Override
        protected String doInBackground(String... params) {
            // Retry runs wait 3 s before the lookup; an interrupt ends the wait early and the
            // lookup still runs.
            if(sleepABit) {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // A blocking lookup on the pool thread; its result, possibly null, goes to
            // onPostExecute.
            return commandGetCameraImage.getStream();
        }

        @Override
        protected void onPostExecute(final String stream) {
            // Runs only if the task was not cancelled by a later bind.
            viewHolder.showStream(imageViewCameraImageId, videoViewCameraId, stream);
        }
    }

    private void hide(CameraDescription camDescription) {
    }

}
