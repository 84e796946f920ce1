/*
 * Clock widget: shows the current time and date, drawn off the broadcast thread.
 */
package com.fenveren.app;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.widget.RemoteViews;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ClockWidget extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // goAsync keeps the broadcast open after onUpdate returns, so drawing runs on a new
        // thread, which must call finish on the pending result.
        new Thread(new WidgetUpdateTask(context, goAsync(), 0)).start();
    }

    /**
     * The finally block ends the pending broadcast even when drawing throws.
     */
    public static void runClockUpdate(Context context, BroadcastReceiver.PendingResult pendingResult) {
        try {
            Date now = new Date();
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_clock);
            // Twenty-four-hour time such as 14:05 in the default locale; the date line below uses
            // that locale's full date style.
            views.setTextViewText(R.id.w_time, new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now));
            views.setTextViewText(R.id.w_date, DateFormat.getDateInstance(DateFormat.FULL).format(now));
            // Pushes the views to every bound id of this provider.
            WidgetUpdater.show(context, ClockWidget.class, views);
        } finally {
            pendingResult.finish();
        }
    }
}
