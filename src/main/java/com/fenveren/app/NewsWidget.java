/*
 * News widget: one row per stored headline, or the empty text when there are none.
 */
package com.fenveren.app;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.widget.RemoteViews;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NewsWidget extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The worker thread owns the pending result from goAsync and ends it in runNewsRefresh's
        // finally block.
        new Thread(new WidgetUpdateTask(context, goAsync(), 1)).start();
    }

    public static void runNewsRefresh(Context context, BroadcastReceiver.PendingResult pendingResult) {
        try {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_news);
            // readArray yields an empty array for a missing key or unparseable JSON, so the empty
            // case below covers both.
            JSONArray items = WidgetUpdater.readArray(context, "flutter.widget_news");
            // Only when there are no headlines is w_empty set; otherwise it keeps the layout's own
            // text.
            if (items.length() == 0) {
                views.setTextViewText(R.id.w_empty, context.getString(R.string.widget_empty));
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_news_item);
                // optString gives an empty string for a missing key, so a row lacking title or
                // meta shows blank text.
                row.setTextViewText(R.id.w_item_title, item.optString("title"));
                row.setTextViewText(R.id.w_item_meta, item.optString("meta"));
                // Rows go into w_list in array order, e.g. two headlines read title, meta, title,
                // meta.
                views.addView(R.id.w_list, row);
            }
            WidgetUpdater.show(context, NewsWidget.class, views);
        } finally {
            pendingResult.finish();
        }
    }
}
