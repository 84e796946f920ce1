/*
 * Picks which DispatcherPools implementation the SDK runs on and records why, from an explicit
 * override or the cached startup feature flag.
 */
package com.onesignal.common.threading

import com.onesignal.core.internal.features.FeatureManager
import com.onesignal.features.FeatureFlag
import com.onesignal.features.StartupFlagsSource

private fun chooseFromCache(context: () -> Any?): PoolChoice {
    val flags = FeatureManager.startupFlags(context)
    val on = flags.isEnabled(FeatureFlag.SDK_DISPATCHER_BOOTSTRAP)
    val reason =
        when (flags.source) {
            // For a readable store the flag decides, so a stored flag that is off is an ordinary
            // off rather than a fallback.
            StartupFlagsSource.STORE -> if (on) "on" else "off"
            StartupFlagsSource.MISSING -> "off, no cache yet"
            StartupFlagsSource.UNREADABLE -> "off, cache unreadable"
            StartupFlagsSource.NO_STORE -> "off, no application"
        }
    // Only NO_STORE and UNREADABLE count as falling back; MISSING gives "off, no cache yet" with
    // fellBack false.
    val fellBack = flags.source == StartupFlagsSource.NO_STORE || flags.source == StartupFlagsSource.UNREADABLE
    return PoolChoice(poolsFor(on), reason, fellBack)
}

/**
 * Decides which pools this SDK uses. [sdkDispatcherBootstrap] overrides the flag: true selects
 * [BootstrapDispatcherPools] and false selects [LazyDispatcherPools]. Null reads the cached
 * startup flags through [context]. Any failure falls back to [LazyDispatcherPools].
 */
fun choosePools(
    sdkDispatcherBootstrap: Boolean?,
    context: () -> Any?,
): PoolChoice =
    try {
        DispatcherTestHooks.beforePoolChoice?.invoke()
        if (sdkDispatcherBootstrap != null) {
            // An explicit override is labelled "test" and never counts as a fallback.
            PoolChoice(poolsFor(sdkDispatcherBootstrap), "test", false)
        } else {
            chooseFromCache(context)
        }
    } catch (e: Throwable) {
        // LazyDispatcherPools builds nothing in its constructor, so using it as the fallback here
        // starts no threads, and the caught error is kept on the choice.
        PoolChoice(LazyDispatcherPools(), "off, choice failed", true, e)
    }

/**
 * Maps the bootstrap flag to the pools it selects.
 */
private fun poolsFor(bootstrap: Boolean): DispatcherPools =
    if (bootstrap) BootstrapDispatcherPools() else LazyDispatcherPools()

/**
 * The pools chosen, why, whether the choice fell back, and the error a failed choice caught.
 */
class PoolChoice(
    val pools: DispatcherPools,
    val reason: String,
    val fellBack: Boolean,
    val error: Throwable? = null,
)
