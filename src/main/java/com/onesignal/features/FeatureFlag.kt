/*
 * The SDK's feature flags, by the key they are stored under, and where the startup flags came
 * from.
 */
package com.onesignal.features

enum class FeatureFlag(
    val key: String,
) {
    SDK_DISPATCHER_BOOTSTRAP("sdk_dispatcher_bootstrap"),
}

enum class StartupFlagsSource {
    STORE,
    MISSING,
    UNREADABLE,
    NO_STORE,
}
