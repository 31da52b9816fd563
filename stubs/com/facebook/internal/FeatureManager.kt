package com.facebook.internal

/**
 * Stand-in for the Facebook SDK's feature switchboard: [Callback] hears whether a feature is on.
 */
object FeatureManager {
    enum class Feature { ModelRequest, CrashShield, ThreadCheck, CrashReport, ErrorReport, AnrReport, OnDeviceEventProcessing }

    /** Whether [feature] is on; there is no settings server here, so every feature is off. */
    @JvmStatic
    fun isEnabled(feature: Feature): Boolean = false

    @JvmStatic
    fun b(feature: Feature): Boolean = isEnabled(feature)

    /** Tells [callback] whether [feature] is on. */
    @JvmStatic
    fun a(callback: Callback, feature: Feature) {
        callback.onCompleted(isEnabled(feature))
    }

    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }
}
