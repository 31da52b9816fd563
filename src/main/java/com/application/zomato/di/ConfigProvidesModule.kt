/*
 * Provides the remote config helper, built from the feature flags' delegate and the app context,
 * each call making a new one.
 */
package com.application.zomato.di

import android.content.Context
import com.application.zomato.app.FeatureFlags
import com.zomato.feature.FirebaseRemoteConfigHelper

object ConfigProvidesModule {
    fun provideFirebaseRemoteConfigHelper(
        module: ConfigModule,
        featureFlags: FeatureFlags,
        context: Context
    ): FirebaseRemoteConfigHelper = FirebaseRemoteConfigHelper(featureFlags.delegate, context)
}
