/*
 * Pairs a coroutine dispatcher with an optional thread pool, which close() shuts down with
 * shutdownNow.
 */
package com.onesignal.common.threading

import java.util.concurrent.ThreadPoolExecutor

import kotlinx.coroutines.CoroutineDispatcher

internal class LaneTarget(
    val dispatcher: CoroutineDispatcher,
    val executor: ThreadPoolExecutor?,
) {
    fun close() {
        executor?.shutdownNow()
    }
}
