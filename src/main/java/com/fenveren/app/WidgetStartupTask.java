/*
 * Runs a chain of deferred startup steps, and each step schedules a new instance of this task with
 * the next kind. The constructor taking the profile installer always starts at kind 1, which waits
 * on the main looper. Kind 2 then moves the work to a background thread, and kind 3 calls d_2.s
 * with a fresh a_2 executor and d_2.a as callback. Any kind other than 0, 1 or 2 also takes that
 * last path, and kind 0 instead redraws the radio widget.
 */
package com.fenveren.app;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.dash.offline.a_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import q0.d_2;
import q0.g_2;

public final class WidgetStartupTask implements Runnable {
    public final int kind;
    public final Context context;

    public WidgetStartupTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 1;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WidgetUpdater.redrawRadio(this.context);
                return;
            case 1:
                // Post step 2 on the main looper after a randomised delay of at least five seconds.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? g_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the delay lies between 5000 and 5999 ms.
                handler.postDelayed(new WidgetStartupTask(this.context, 2), new Random().nextInt(1000) + 5000);
                return;
            case 2:
                // Hand step 3 to a single background thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new WidgetStartupTask(this.context, 3));
                return;
            default:
                d_2.s(this.context, new a_2(0), d_2.a, false);
                return;
        }
    }

    public WidgetStartupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
