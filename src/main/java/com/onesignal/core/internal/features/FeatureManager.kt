/*
 * Reads the feature flags cached for startup: the string set "startup_feature_flags" in the
 * "OneSignal" preferences of the Context that the caller gives.
 */
package com.onesignal.core.internal.features

import android.content.Context
import com.onesignal.features.FeatureFlag
import com.onesignal.features.StartupFlagsSource

internal object FeatureManager {
    fun startupFlags(context: () -> Any?): StartupFlags {
        val app = context() as? Context ?: return StartupFlags(emptySet(), StartupFlagsSource.NO_STORE)
        return try {
            val keys = app.getSharedPreferences("OneSignal", Context.MODE_PRIVATE).getStringSet("startup_feature_flags", null)
            if (keys == null) StartupFlags(emptySet(), StartupFlagsSource.MISSING) else StartupFlags(keys.toSet(), StartupFlagsSource.STORE)
        } catch (e: Exception) {
            // A value of another type under the key throws on reading.
            StartupFlags(emptySet(), StartupFlagsSource.UNREADABLE)
        }
    }
}

internal class StartupFlags(
    private val keys: Set<String>,
    val source: StartupFlagsSource,
) {
    fun isEnabled(flag: FeatureFlag): Boolean = flag.key in keys
}
