package com.zomato.feature

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Keeps the feature store of [delegate] in step with remote config.
 */
class FirebaseRemoteConfigHelper(val delegate: ZomatoFeatureDelegate, val context: Context) {
    fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
