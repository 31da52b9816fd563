package com.zomato.loginkit.helpers

import android.app.Activity
import com.application.zomato.R
import com.zomato.loginkit.callbacks.GoogleLoginCallback

/**
 * Stand-in for the Google sign-in the app fronts with this helper: Google Play services can't run
 * here, so every sign-in ends in the callback's error.
 */
class GoogleLoginHelper(val activity: Activity) {
    fun startLogin(callback: GoogleLoginCallback) {
        callback.onError(activity.getString(R.string.google_unavailable))
    }
}
