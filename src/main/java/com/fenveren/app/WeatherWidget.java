/*
 * Weather widget: the stored place, temperature, description and tomorrow's outlook.
 */
package com.fenveren.app;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.widget.RemoteViews;

import org.json.JSONObject;

public final class WeatherWidget extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // goAsync's pending result passes to the worker thread, which ends it in the finally block
        // of runWeatherRefresh.
        new Thread(new WidgetUpdateTask(context, goAsync(), 2)).start();
    }

    public static void runWeatherRefresh(Context context, BroadcastReceiver.PendingResult pendingResult) {
        try {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather);
            // Null means either nothing is stored or the stored JSON would not parse; both show
            // the empty text.
            JSONObject weather = WidgetUpdater.readObject(context, "flutter.widget_weather");
            if (weather == null) {
                // Only w_desc is set here, so place, temperature and tomorrow keep the layout's
                // text.
                views.setTextViewText(R.id.w_desc, context.getString(R.string.widget_empty));
            } else {
                // optString turns a missing key into an empty string instead of failing.
                views.setTextViewText(R.id.w_place, weather.optString("place"));
                views.setTextViewText(R.id.w_temp, weather.optString("temp"));
                views.setTextViewText(R.id.w_desc, weather.optString("desc"));
                views.setTextViewText(R.id.w_tomorrow, weather.optString("tomorrow"));
            }
            WidgetUpdater.show(context, WeatherWidget.class, views);
        } finally {
            // Runs even if reading or drawing throws, so the broadcast is ended in every case.
            pendingResult.finish();
        }
    }
}
