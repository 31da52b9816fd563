package com.facebook.internal

/**
 * Stand-in for the Facebook SDK's feature switchboard: [Callback] hears whether a feature is on.
 */
object FeatureManager {
    enum class Feature { CrashShield, ThreadCheck, ModelRequest }

    /** Whether [feature] is on; there is no settings server here, so every feature is off. */
    @JvmStatic
    fun isEnabled(feature: Feature): Boolean = false

    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }
}
