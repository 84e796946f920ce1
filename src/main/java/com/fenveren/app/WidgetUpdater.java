/*
 * Shared drawing for the home-screen widgets. The Dart side keeps what they show as JSON strings
 * in Flutter's shared preferences file, and each widget's views go to every id of its provider.
 */
package com.fenveren.app;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WidgetUpdater {
    public static final String PREFS = "FlutterSharedPreferences";
    private static final String TAG = "WidgetUpdater";

    private WidgetUpdater() {
    }

    /**
     * Draws the station name and its status, or the empty text when nothing is stored.
     */
    public static void redrawRadio(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_radio);
        JSONObject radio = readObject(context, "flutter.widget_radio");
        if (radio == null) {
            views.setTextViewText(R.id.w_status, context.getString(R.string.widget_empty));
        } else {
            views.setTextViewText(R.id.w_name, radio.optString("name"));
            views.setTextViewText(R.id.w_status, radio.optString("status"));
        }
        show(context, RadioWidget.class, views);
    }

    // Stored JSON that can't be parsed is logged and read as nothing stored.
    static JSONObject readObject(Context context, String key) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            Log.w(TAG, "unreadable " + key, e);
            return null;
        }
    }

    static JSONArray readArray(Context context, String key) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
        try {
            return json == null ? new JSONArray() : new JSONArray(json);
        } catch (JSONException e) {
            Log.w(TAG, "unreadable " + key, e);
            return new JSONArray();
        }
    }

    static void show(Context context, Class<?> provider, RemoteViews views) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, provider)), views);
    }
}
