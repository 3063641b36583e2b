/*
 * On each update, starts one background ActionWidgetLive per widget id. Each action gets a
 * LiveImageView for that widget's stored camera url and a fresh RemoteViews of the live layout.
 */
package com.oblaza.cameras.widgetcore;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.oblaza.android.cameras.comp.ActionWidgetLive;
import com.oblaza.android.core.AsyncTaskAction;
import com.oblaza.android.live.comp.LiveImageView;
import com.vision.cameras.illinois.R;

public class WidgetProviderLive extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetPrefs widgetPrefs = new WidgetPrefs();
        for (int appWidgetId : appWidgetIds) {
            // The url is null for a widget that has no stored camera.
            LiveImageView liveImageView = new LiveImageView(context, widgetPrefs.getCameraUrl(context, appWidgetId));
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_live);
            // AsyncTask.execute runs on one serial executor, so the widgets' tasks run one after
            // another.
            new AsyncTaskAction(new ActionWidgetLive(liveImageView, context, appWidgetManager, appWidgetId, widgetPrefs, remoteViews))
                    .execute();
        }
    }
}
