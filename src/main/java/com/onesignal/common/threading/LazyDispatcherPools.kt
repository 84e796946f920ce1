/*
 * Builds four coroutine lanes (IO, default, serial IO, ingress) and a supervisor scope over each,
 * but only on first read or from an optional background prewarm thread. Each scope lazily reads
 * its lane's dispatcher, which lazily reads the lane's executor, so the first read of a scope
 * builds the whole chain once and reports it to StartupTimeline. One closed flag is shared by
 * every build, the prewarm and shutdown. A build checks the flag before and after creating an
 * executor and returns null when it is set, and a null executor leaves the lane on its fallback
 * dispatcher.
 */
package com.onesignal.common.threading

import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Flag-off pools. Every lane and scope is `lazy {}`, and a first read that isn't built yet goes
 * through [StartupTimeline]. A second caller blocks inside `lazy` and gets the finished value, or
 * the lane's fallback if the build failed. The [closed] checks keep a build from starting after
 * [shutdown].
 */
internal class LazyDispatcherPools : DispatcherPools {
    /**
     * Set only by shutdown() and never reset, so once true every later build, warm and prewarm
     * call bails out.
     */
    private val closed = AtomicBoolean(false)

    private val ioLane = LazyExecutorLane(Lane.IO)
    private val defaultExecutorLane = LazyExecutorLane(Lane.DEFAULT)
    private val serialLane = LazyExecutorLane(Lane.SERIAL_IO)
    private val ingressLane = LazyExecutorLane(Lane.INGRESS)

    override val io: DispatcherLane = ioLane
    override val defaultLane: DispatcherLane = defaultExecutorLane
    override val serialIO: DispatcherLane = serialLane
    override val ingress: DispatcherLane = ingressLane

    /**
     * The dispatcher is read inside the lazy block, so the first read of a scope also builds that
     * lane's executor and dispatcher; SupervisorJob keeps one failed child from cancelling the
     * scope's other children.
     */
    private val ioScopeLazy = lazy { CoroutineScope(SupervisorJob() + ioLane.dispatcher) }
    private val defaultScopeLazy = lazy { CoroutineScope(SupervisorJob() + defaultExecutorLane.dispatcher) }
    private val serialScopeLazy = lazy { CoroutineScope(SupervisorJob() + serialLane.dispatcher) }
    private val ingressScopeLazy = lazy { CoroutineScope(SupervisorJob() + ingressLane.dispatcher) }

    // Reading the value blocks if it isn't built yet, so a first read is reported to
    // StartupTimeline as a lane being built.
    private fun <T> built(lazy: Lazy<T>): T =
        if (lazy.isInitialized()) lazy.value else StartupTimeline.mainBuildingLane { lazy.value }

    // Logs the failure unless the pools were shut down meanwhile.
    private fun logWarmFailure(e: Throwable) {
        if (closed.get()) return
        OneSignalDispatchers.logFailure("lazy prewarm failed", e)
    }

    // Returns null when getting the scope fails, so the warm exits instead of launching.
    private fun resolveScope(getScope: () -> CoroutineScope): CoroutineScope? = try {
        getScope()
    } catch (e: Throwable) {
        logWarmFailure(e)
        null
    }

    // The pinned prewarm thread, so shutdown() can interrupt and join it. Pinned with
    // compareAndSet so only one prewarm thread is ever started.
    private val prewarmThread = AtomicReference<Thread?>(null)

    // start() throws when the OS can't take the thread; then the pinned reference is cleared
    // again, but only while it still names this thread, before rethrowing.
    private fun startPrewarm(thread: Thread) {
        if (closed.get()) {
            // Pinning and starting aren't one step, so a shutdown() can set closed between them;
            // starting then would run real work on a closed SDK.
            while (true) {
                if (prewarmThread.compareAndSet(thread, null)) break
                if (prewarmThread.get() != thread) break
            }
            return
        }
        try {
            DispatcherTestHooks.beforeLazyPrewarmStart?.invoke()
            thread.start()
        } catch (e: Throwable) {
            while (true) {
                if (prewarmThread.compareAndSet(thread, null)) break
                if (prewarmThread.get() != thread) break
            }
            throw e
        }
    }

    /**
     * One daemon thread warms the lanes in the order ingress, IO, default, serial IO; each warm
     * checks closed on its own, so a shutdown midway skips the remaining lanes.
     */
    override fun prewarm() {
        if (closed.get()) return
        val thread =
            Thread({
                warm(Lane.INGRESS) { ingressScope }
                warm(Lane.IO) { ioScope }
                warm(Lane.DEFAULT) { defaultScope }
                warm(Lane.SERIAL_IO) { serialIOScope }
            }, "OneSignal-prewarm")
        thread.isDaemon = true
        thread.priority = Thread.NORM_PRIORITY
        // The pin is never cleared when the warm finishes, so after the first successful call
        // every later prewarm() finds a thread pinned, leaves the loop and drops its own thread
        // unstarted.
        do {
            if (prewarmThread.compareAndSet(null, thread)) {
                startPrewarm(thread)
                return
            }
        } while (prewarmThread.get() == null)
    }

    // Builds the lane's scope and launches an empty coroutine on it, so the lane's dispatcher is
    // up before its first real use.
    private fun warm(
        lane: Lane,
        getScope: () -> CoroutineScope,
    ) {
        DispatcherTestHooks.beforeLazyWarm?.invoke(lane.name)
        if (closed.get()) return
        // Reading the scope may build the lane and block for a while, which is why closed is read
        // again right after.
        val scope = resolveScope(getScope)
        if (scope == null) return
        if (closed.get()) {
            // Closed between resolve and launch: cancel the scope instead of launching on it.
            runCatching { scope.cancel() }
            return
        }
        // The empty coroutine hands the lane's dispatcher a task, so its first real task doesn't
        // pay for that first dispatch.
        runCatching { scope.launch { } }.onFailure { logWarmFailure(it) }
    }

    /**
     * Order matters: closed is set first so builds and warms starting later bail, then the prewarm
     * thread is taken, then built scopes are cancelled, then built executors are stopped.
     */
    override fun shutdown() {
        closed.set(true)
        prewarmThread.getAndSet(null)?.let { thread ->
            thread.interrupt()
            runCatching { thread.join(PREWARM_JOIN_MS) }
        }
        for (scopeLazy in listOf(ioScopeLazy, defaultScopeLazy, serialScopeLazy, ingressScopeLazy)) {
            // Only built scopes are cancelled, so shutdown() never forces a build just to tear it
            // down.
            if (scopeLazy.isInitialized()) {
                runCatching { scopeLazy.value.cancel() }
            }
        }
        listOf(ioLane, defaultExecutorLane, serialLane, ingressLane).forEach { it.shutdown() }
    }

    private companion object {
        // Bounded, so shutdown() doesn't wait long on the prewarm thread. The prewarm thread is a
        // daemon, so anything not joined is abandoned, which is safe because closed is already set.
        const val PREWARM_JOIN_MS = 250L
    }

    override val ingressScope: CoroutineScope
        get() = built(ingressScopeLazy)

    override val ioScope: CoroutineScope
        get() = built(ioScopeLazy)

    override val defaultScope: CoroutineScope
        get() = built(defaultScopeLazy)

    override val serialIOScope: CoroutineScope
        get() = built(serialScopeLazy)

    /**
     * Runs once per lane from executorLazy; a null result means the lane's dispatcher becomes its
     * fallback.
     */
    private fun createExecutor(lane: Lane): ThreadPoolExecutor? {
        // No executor is built once the pools are closed.
        if (closed.get()) return null
        return try {
            buildExecutor(lane)
        } catch (e: Throwable) {
            // A failed build leaves the lane on its fallback dispatcher.
            OneSignalDispatchers.logFailure("lazy $lane fell back", e)
            DispatcherTestHooks.beforeFallbackCreate?.invoke(lane.name)
            null
        }
    }

    private fun buildExecutor(lane: Lane): ThreadPoolExecutor? {
        DispatcherTestHooks.beforeLaneCreate?.invoke(lane.name)
        if (closed.get()) return null
        val executor = newLaneExecutor(lane)
        DispatcherTestHooks.afterExecutorCreate?.invoke(lane.name, executor)
        // Closed while building: this executor is local to the build and nothing else holds it
        // if we return null, so shut it down here.
        if (closed.get()) executor.shutdownNow()
        // Drops any executor that is already shut down, whether by the check above or by anything
        // run after it was created, so the lane falls back instead of using it.
        if (executor.isShutdown) return null
        return executor
    }

    inner class LazyExecutorLane(
        val lane: Lane,
    ) : DispatcherLane {
        /**
         * Holds null both when the pools were closed and when the build failed; status() tells
         * these apart only through the closed flag.
         */
        val executorLazy = lazy { createExecutor(lane) }
        private val dispatcherLazy =
            lazy {
                // Forcing the executor here means the first dispatcher read builds both, and
                // laneReady is reported once, whether the lane ended up with a real or a fallback
                // dispatcher.
                val resolved = executorLazy.value
                val resolvedDispatcher =
                    resolved?.let { executor ->
                        try {
                            executor.asCoroutineDispatcher()
                        } catch (e: Throwable) {
                            // The coroutine wrapper threw after the executor was built, so this
                            // lane runs on its fallback instead.
                            OneSignalDispatchers.logFailure("lazy $lane fell back", e)
                            lane.fallbackDispatcher()
                        }
                    } ?: lane.fallbackDispatcher()
                StartupTimeline.laneReady(lane)
                resolvedDispatcher
            }

        // Never forces a build.
        override fun executor(): ThreadPoolExecutor? = if (executorLazy.isInitialized()) executorLazy.value else null

        override val dispatcher: CoroutineDispatcher
            get() = built(dispatcherLazy)

        fun shutdown() {
            // An unbuilt executor is left unbuilt, so shutting down a cold lane starts nothing.
            if (!executorLazy.isInitialized()) return
            runCatching { executorLazy.value?.shutdownNow() }
        }

        /**
         * Checks run in order: a closed pool reports Shutdown even for unbuilt lanes; a built null
         * reports Fallback; an unbuilt lane reports Cold, and so does any exception.
         */
        override fun status(): String =
            try {
                val value = if (executorLazy.isInitialized()) executorLazy.value else null
                when {
                    closed.get() -> "Shutdown"
                    // Built, but the build gave no executor: the lane runs on its fallback.
                    value == null && executorLazy.isInitialized() -> "Fallback"
                    value == null -> "Cold"
                    value.isShutdown -> "Shutdown"
                    else -> "Active"
                }
            } catch (e: Throwable) {
                "Cold"
            }
    }
}
