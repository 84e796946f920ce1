/*
 * Runs one widget's refresh off the broadcast thread, handing the context and the broadcast's
 * pending result to the refresh routine chosen by kind.
 */
package com.fenveren.app;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Runs the background work of one widget kind: 0 clock, 1 news, anything else weather.
 */
public final class WidgetUpdateTask implements Runnable {
    public final int kind;
    public final Context context;
    public final BroadcastReceiver.PendingResult pendingResult;

    public WidgetUpdateTask(Context context, BroadcastReceiver.PendingResult pendingResult, int kind) {
        this.kind = kind;
        this.context = context;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched, so 2, -1 or any other kind falls to the weather refresh.
        switch (this.kind) {
            case 0:
                ClockWidget.runClockUpdate(this.context, this.pendingResult);
                return;
            case 1:
                NewsWidget.runNewsRefresh(this.context, this.pendingResult);
                return;
            default:
                WeatherWidget.runWeatherRefresh(this.context, this.pendingResult);
                return;
        }
    }
}
