/*
 * Logs how the lanes come up, and the failures the pools fall back from.
 */
package com.onesignal.common.threading

import android.os.Looper
import android.util.Log
import java.util.concurrent.ThreadPoolExecutor

internal object StartupTimeline {
    private const val TAG = "OneSignal"

    /**
     * Runs [block], and when it runs on the main thread logs how long that thread waited.
     */
    fun <T> mainBuildingLane(block: () -> T): T {
        if (Looper.myLooper() != Looper.getMainLooper()) return block()
        val start = System.nanoTime()
        try {
            return block()
        } finally {
            Log.d(TAG, "main thread waited ${(System.nanoTime() - start) / 1_000_000} ms for a lane")
        }
    }

    fun laneReady(lane: Lane) {
        Log.d(TAG, "lane $lane ready")
    }
}

internal object OneSignalDispatchers {
    fun logFailure(
        message: String,
        throwable: Throwable,
    ) {
        Log.w("OneSignal", message, throwable)
    }
}

/**
 * Hooks the pools call at each step; all stay null unless a test sets them.
 */
internal object DispatcherTestHooks {
    @Volatile var beforePoolChoice: (() -> Unit)? = null

    @Volatile var beforeLazyPrewarmStart: (() -> Unit)? = null

    @Volatile var beforeLazyWarm: ((String) -> Unit)? = null

    @Volatile var beforeFallbackCreate: ((String) -> Unit)? = null

    @Volatile var beforeLaneCreate: ((String) -> Unit)? = null

    @Volatile var afterExecutorCreate: ((String, ThreadPoolExecutor) -> Unit)? = null
}
