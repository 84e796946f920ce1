/*
 * The SDK's four coroutine lanes, a scope over each, and their lifecycle.
 */
package com.onesignal.common.threading

import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface DispatcherPools {
    val io: DispatcherLane
    val defaultLane: DispatcherLane
    val serialIO: DispatcherLane
    val ingress: DispatcherLane

    val ingressScope: CoroutineScope
    val ioScope: CoroutineScope
    val defaultScope: CoroutineScope
    val serialIOScope: CoroutineScope

    fun prewarm()

    fun shutdown()
}

/**
 * One lane: its thread pool when it has one, its dispatcher, and Cold, Active, Fallback or
 * Shutdown.
 */
interface DispatcherLane {
    fun executor(): ThreadPoolExecutor?

    val dispatcher: CoroutineDispatcher

    fun status(): String
}
