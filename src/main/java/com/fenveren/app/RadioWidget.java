/*
 * Radio widget: its redraw runs on the main looper as a kind-0 WidgetStartupTask.
 */
package com.fenveren.app;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RadioWidget extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        new Handler(Looper.getMainLooper()).post(new WidgetStartupTask(context, 0));
    }
}
