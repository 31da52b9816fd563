package com.application.zomato.app

import android.app.Activity
import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.zomato.appupdate.activities.AppUpdateDialogActivity
import com.zomato.appupdate.helpers.AppUpdateDataFetcher
import dagger.Lazy

/**
 * Starts the app update check; both parts are lazy, so nothing is built before the check runs.
 */
class AppUpdateInitializer(
    val appUpdateDataFetcher: Lazy<AppUpdateDataFetcher>,
    val featureFlags: Lazy<FeatureFlags>
) {
    /** Checks for an update from [activity], which shows the update dialog when [mustUpdate] holds for the update offered. */
    fun checkForUpdate(activity: Activity, mustUpdate: (AppUpdateInfo) -> Boolean) {
        appUpdateDataFetcher.get().fetchAppUpdateInfo(activity) {
            if (mustUpdate(it)) activity.startActivity(Intent(activity, AppUpdateDialogActivity::class.java))
        }
    }
}
