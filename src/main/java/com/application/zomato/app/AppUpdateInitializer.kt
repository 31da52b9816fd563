package com.application.zomato.app

import com.zomato.appupdate.helpers.AppUpdateDataFetcher
import dagger.Lazy

/**
 * Starts the app update check; both parts are lazy, so nothing is built before the check runs.
 */
class AppUpdateInitializer(
    val appUpdateDataFetcher: Lazy<AppUpdateDataFetcher>,
    val featureFlags: Lazy<FeatureFlags>
)
