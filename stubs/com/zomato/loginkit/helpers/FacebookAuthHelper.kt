package com.zomato.loginkit.helpers

import android.app.Activity
import com.application.zomato.R
import com.zomato.loginkit.callbacks.FacebookLinkCallback

/**
 * Stand-in for the Facebook sign-in the app fronts with this helper: the Facebook SDK and its app
 * can't run here, so every sign-in ends in the callback's error.
 */
class FacebookAuthHelper(val activity: Activity) {
    fun authenticate(callback: FacebookLinkCallback) {
        callback.onError(activity.getString(R.string.facebook_unavailable))
    }
}
