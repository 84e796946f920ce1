/*
 * The four lanes, the dispatcher each runs on without its own pool, and the pool built for it.
 */
package com.onesignal.common.threading

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

enum class Lane {
    IO,
    DEFAULT,
    SERIAL_IO,
    INGRESS,
    ;

    // The serial lanes run one task at a time, also on their fallback.
    fun fallbackDispatcher(): CoroutineDispatcher =
        when (this) {
            IO -> Dispatchers.IO
            DEFAULT -> Dispatchers.Default
            SERIAL_IO, INGRESS -> Dispatchers.IO.limitedParallelism(1)
        }
}

/**
 * A pool of daemon threads named after the lane: one thread for the serial lanes, a few otherwise.
 */
internal fun newLaneExecutor(lane: Lane): ThreadPoolExecutor {
    val threads = if (lane == Lane.SERIAL_IO || lane == Lane.INGRESS) 1 else 4
    val count = AtomicInteger()
    return ThreadPoolExecutor(threads, threads, 30L, TimeUnit.SECONDS, LinkedBlockingQueue()) { task ->
        Thread(task, "OneSignal-${lane.name}-${count.incrementAndGet()}").apply { isDaemon = true }
    }
}
