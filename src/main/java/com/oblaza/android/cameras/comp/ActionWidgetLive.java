/*
 * Refreshes a home-screen widget with a live camera frame in two phases. executeSlow loads a
 * bitmap from the LiveImageView and keeps only a weak reference to it. updateAfterSlow then writes
 * that bitmap, if it is still reachable, and the stored camera name into the widget's RemoteViews
 * and pushes them. updateAfterSlow relies on executeSlow having run first; otherwise the missing
 * reference throws and is only logged.
 */
package com.oblaza.android.cameras.comp;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.vision.cameras.illinois.R;
import com.vs.cameras.core.controls.ControlExceptions;
import com.oblaza.android.core.Action;
import com.oblaza.android.live.comp.LiveImageView;
import com.oblaza.cameras.widgetcore.WidgetPrefs;

import java.lang.ref.WeakReference;

public class ActionWidgetLive implements Action {
    private final LiveImageView liveImageView;
    /**
     * Weak, so the bitmap may be collected between the two phases; the widget then keeps its old
     * image while the title still refreshes.
     */
    private WeakReference<Bitmap> bitmapReference;

    private final Context context;
    private final AppWidgetManager appWidgetManager;
    private final WidgetPrefs widgetPrefs;
    private final RemoteViews remoteViews;
    private final int appWidgetId;

    public ActionWidgetLive(LiveImageView liveImageView, Context context, AppWidgetManager appWidgetManager, int appWidgetId,
                            WidgetPrefs widgetPrefs, RemoteViews remoteViews) {
        this.liveImageView = liveImageView;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.widgetPrefs = widgetPrefs;
        this.remoteViews = remoteViews;
        this.appWidgetId = appWidgetId;

    }

    /**
     * A null bitmap leaves the widget image unchanged. The title is always reset from the
     * preferences before the whole RemoteViews is pushed.
     */
    private static void updateWithBitmap(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
                                         WidgetPrefs widgetPrefs, RemoteViews remoteViews, Bitmap bitmap) {
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(R.id.IVCameraIdeWidget, bitmap);
        }
        String cameraName = widgetPrefs.getCameraName(context, appWidgetId);
        remoteViews.setTextViewText(R.id.TVCameraTitleWidget, cameraName);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public void init() {
    }

    @Override
    public void executeSlow() {
        try {
            // Cleared first so that a failed or skipped load leaves no bitmap from an earlier run.
            bitmapReference = null;
            if (liveImageView != null) {
                Bitmap bitmap = liveImageView.loadBitmapForWidget().getBitmap();
                bitmapReference = new WeakReference<>(bitmap);
            }
        } catch (Throwable th) {
            ControlExceptions.showThrowable(th);
        }
    }

    @Override
    public void updateAfterSlow() {
        Bitmap bitmap;
        try {
            // If bitmapReference is null, this throws; the catch logs it and the widget is not
            // updated.
            bitmap = bitmapReference.get();
            updateWithBitmap(context, appWidgetManager, appWidgetId, widgetPrefs, remoteViews, bitmap);
        } catch (Throwable th) {
            System.out.println("ActionWidgetLive.updateAfterSlow()exception  " + th.getMessage());
            System.out.println("ActionWidgetLive.updateAfterSlow()exception  " + th.getClass().getName());
        }
    }
}
