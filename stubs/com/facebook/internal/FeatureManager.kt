package com.facebook.internal

/**
 * Stand-in for the Facebook SDK's feature switchboard: [Callback] hears whether a feature is on.
 */
object FeatureManager {
    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }
}
