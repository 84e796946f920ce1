/*
 * Flag-on pools: the constructor builds all four lanes and their supervisor scopes at once, so
 * nothing is built on first use. A lane whose executor can't be built runs on its fallback.
 */
package com.onesignal.common.threading

import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel

internal class BootstrapDispatcherPools : DispatcherPools {
    /**
     * Set only by shutdown and read first by every lane's status, so after shutdown each lane
     * reports Shutdown, fallback lanes included.
     */
    private val closed = AtomicBoolean(false)

    /**
     * Targets come before the lanes and scopes built from them, since Kotlin runs property
     * initialisers in declaration order.
     */
    private val ioTarget = buildTarget(Lane.IO)
    private val defaultTarget = buildTarget(Lane.DEFAULT)
    private val serialTarget = buildTarget(Lane.SERIAL_IO)
    private val ingressTarget = buildTarget(Lane.INGRESS)

    override val io: DispatcherLane = BootstrapLane(ioTarget)
    override val defaultLane: DispatcherLane = BootstrapLane(defaultTarget)
    override val serialIO: DispatcherLane = BootstrapLane(serialTarget)
    override val ingress: DispatcherLane = BootstrapLane(ingressTarget)

    /**
     * Each scope has its own SupervisorJob, so one failed child cancels neither its siblings nor
     * the other scopes.
     */
    override val ingressScope = CoroutineScope(SupervisorJob() + ingressTarget.dispatcher)
    override val ioScope = CoroutineScope(SupervisorJob() + ioTarget.dispatcher)
    override val defaultScope = CoroutineScope(SupervisorJob() + defaultTarget.dispatcher)
    override val serialIOScope = CoroutineScope(SupervisorJob() + serialTarget.dispatcher)

    /**
     * Any Throwable while building the pool is logged and the lane gets its fallback dispatcher
     * with no executor; laneReady is logged in both cases.
     */
    private fun buildTarget(lane: Lane): LaneTarget {
        val target =
            try {
                val executor = newLaneExecutor(lane)
                LaneTarget(executor.asCoroutineDispatcher(), executor)
            } catch (e: Throwable) {
                OneSignalDispatchers.logFailure("bootstrap $lane fell back", e)
                LaneTarget(lane.fallbackDispatcher(), null)
            }
        StartupTimeline.laneReady(lane)
        return target
    }

    // Everything was built in the constructor.
    override fun prewarm() {
    }

    /**
     * closed is set before cancelling so status reads Shutdown at once; runCatching keeps one
     * failing cancel from skipping the rest, and targets are closed only after every scope is
     * cancelled.
     */
    override fun shutdown() {
        closed.set(true)
        for (scope in listOf(ioScope, defaultScope, serialIOScope, ingressScope)) {
            runCatching { scope.cancel() }
        }
        listOf(ioTarget, defaultTarget, serialTarget, ingressTarget).forEach { it.close() }
    }

    private inner class BootstrapLane(
        private val target: LaneTarget,
    ) : DispatcherLane {
        override fun executor(): ThreadPoolExecutor? = target.executor

        override val dispatcher: CoroutineDispatcher
            get() = target.dispatcher

        /**
         * closed is checked first, so a fallback lane after shutdown reads Shutdown, not Fallback;
         * Cold never appears here, as every lane is built in the constructor.
         */
        override fun status(): String {
            val executor = target.executor
            return when {
                closed.get() -> "Shutdown"
                executor == null -> "Fallback"
                executor.isShutdown -> "Shutdown"
                else -> "Active"
            }
        }
    }
}
