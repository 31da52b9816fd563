package com.zomato.loginkit.helpers

import com.zomato.loginkit.model.FailureReason

/** Hears how a Facebook sign-in ended. */
interface FacebookAuthCallback {
    fun onAuthSuccess(result: FacebookAuthResult)

    fun onAuthFailure(reason: FailureReason)

    fun onFacebookError(message: String?)
}
