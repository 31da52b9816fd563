package com.application.zomato.login

import android.util.Log

/**
 * Tracks the dietary preference screen's events; here they go to the log, as no analytics
 * service runs.
 */
object DietaryPreferenceTracker {
    @JvmStatic
    fun trackApiStatus(status: String) {
        Log.i("DietaryPreference", "api_status=$status")
    }
}
