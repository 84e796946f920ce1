/*
 * Checks that choosePools follows an override, then the startup flags cached in the app's
 * OneSignal preferences, with a reason for each case, plus the lane statuses of each pool kind,
 * the lane threads behind bootstrap scopes, and InFlightResult sharing one run among concurrent
 * callers.
 */
package com.onesignal.common.threading

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class DispatcherPoolsTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Clears the OneSignal preferences before writing, so each case sees only its own entries;
     * commit writes before returning.
     */
    private fun store(write: (android.content.SharedPreferences.Editor) -> Unit) {
        val editor = app.getSharedPreferences("OneSignal", Context.MODE_PRIVATE).edit().clear()
        write(editor)
        editor.commit()
    }

    private fun reasonFor(context: Any?): String = choosePools(null) { context }.reason

    @Test
    fun choiceFollowsOverrideAndStoredFlag() {
        // An override decides without reading the context, so the supplier may return null.
        assertTrue(choosePools(true) { null }.pools is BootstrapDispatcherPools)
        assertEquals("test", choosePools(false) { null }.reason)
        store { it.putStringSet("startup_feature_flags", setOf("sdk_dispatcher_bootstrap")) }
        assertEquals("on", reasonFor(app))
        store { it.putStringSet("startup_feature_flags", setOf("other")) }
        assertEquals("off", reasonFor(app))
        store { }
        assertEquals("off, no cache yet", reasonFor(app))
        // A plain string under the set's key makes getStringSet throw, which FeatureManager
        // reports as UNREADABLE.
        store { it.putString("startup_feature_flags", "x") }
        assertEquals("off, cache unreadable", reasonFor(app))
        assertEquals("off, no application", reasonFor("not a context"))
        val error = IllegalStateException("boom")
        // A throwing supplier is expected to fall back to lazy pools and keep the very same error.
        val failed = choosePools(null) { throw error }
        assertEquals("off, choice failed", failed.reason)
        assertTrue(failed.fellBack && failed.error === error && failed.pools is LazyDispatcherPools)
    }

    @Test
    fun lazyLanesBuildOnFirstUseAndStopOnShutdown() {
        val pools = choosePools(false) { null }.pools
        // Lazy lanes are expected to stay Cold until first use; reading ioScope builds the io
        // lane.
        assertEquals("Cold", pools.io.status())
        pools.ioScope
        assertEquals("Active", pools.io.status())
        pools.shutdown()
        assertEquals("Shutdown", pools.io.status())

        val warmed = choosePools(false) { null }.pools
        warmed.prewarm()
        val lanes = listOf(warmed.io, warmed.defaultLane, warmed.serialIO, warmed.ingress)
        // prewarm is expected to build the lanes off this thread, so statuses are polled up to 500
        // times 10 ms apart.
        for (i in 0 until 500) {
            if (lanes.all { it.status() == "Active" }) break
            Thread.sleep(10)
        }
        assertEquals(listOf("Active", "Active", "Active", "Active"), lanes.map { it.status() })
        warmed.shutdown()
    }

    @Test
    fun bootstrapPoolsRunWorkOnEveryScope() {
        val pools = choosePools(true) { null }.pools
        val threads =
            runBlocking {
                listOf(pools.ioScope, pools.defaultScope, pools.serialIOScope, pools.ingressScope)
                    .map { scope -> scope.async { Thread.currentThread().name } }
                    .awaitAll()
            }
        // Thread names are OneSignal-LANE-n, so the second part is the lane name, e.g.
        // OneSignal-SERIAL_IO-1 gives SERIAL_IO.
        assertEquals(listOf("IO", "DEFAULT", "SERIAL_IO", "INGRESS"), threads.map { it.split("-")[1] })
        pools.shutdown()
        // The non-null assertion expects each lane to have its own executor; awaitTermination then
        // confirms shutdown stopped each pool.
        val executors = listOf(pools.io, pools.defaultLane, pools.serialIO, pools.ingress).map { it.executor()!! }
        assertTrue(executors.all { it.awaitTermination(5, TimeUnit.SECONDS) })
        assertEquals("Shutdown", pools.io.status())
    }

    @Test
    fun inFlightResultSharesOneRunAndFallsBackOnFailure() {
        val shared = InFlightResult<Int>()
        val runs = AtomicInteger()
        val gate = CompletableDeferred<Unit>()
        runBlocking {
            val callers = (1..3).map { async { shared.share(-1) { runs.incrementAndGet(); gate.await(); 7 } } }
            // The gate holds the first run open while the other two callers arrive and join it.
            delay(50)
            gate.complete(Unit)
            assertEquals(listOf(7, 7, 7), callers.awaitAll())
        }
        assertEquals(1, runs.get())
        runBlocking {
            val failing = CompletableDeferred<Unit>()
            // The owning run fails; the waiter that joined it is expected to get the fallback -1
            // rather than run its own block returning 8.
            val owner = launch { runCatching { shared.share(-1) { failing.await(); error("failed") } } }
            delay(50)
            val waiter = async { shared.share(-1) { 8 } }
            delay(50)
            failing.complete(Unit)
            owner.join()
            assertEquals(-1, waiter.await())
        }
    }
}
