package com.zomato.feature

import android.content.Context

/**
 * Keeps the feature store of [delegate] in step with remote config.
 */
class FirebaseRemoteConfigHelper(val delegate: ZomatoFeatureDelegate, val context: Context)
