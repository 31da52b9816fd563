package com.zomato.loginkit.callbacks

import com.application.zomato.helpers.FacebookHelper
import com.application.zomato.login.LoginDetailsCallbackImpl
import com.application.zomato.login.LoginHelper
import com.application.zomato.login.ZomatoActivity
import com.zomato.loginkit.helpers.FacebookAuthCallback
import com.zomato.loginkit.helpers.FacebookAuthResult
import com.zomato.loginkit.helpers.LoginCredentials
import com.zomato.loginkit.model.FailureReason

/**
 * Ends a Facebook sign-in made to link an account: the account named by [identifierHash] is
 * signed in with the phone on [activity]; a failure is shown there.
 */
class FacebookLinkCallback(val activity: ZomatoActivity, val identifierHash: String?) : FacebookAuthCallback {
    fun onSuccess(facebookToken: String) {
        FacebookHelper.accessToken = facebookToken
        LoginHelper.login(
            identifierHash.orEmpty(),
            LoginCredentials(activity.phoneInput.text.toString(), ZomatoActivity.DEFAULT_COUNTRY_CODE),
            null,
            LoginDetailsCallbackImpl()
        )
    }

    fun onError(message: String?) {
        activity.showMessage(message)
    }

    override fun onAuthSuccess(result: FacebookAuthResult) = onSuccess(result.token)

    override fun onAuthFailure(reason: FailureReason) = onError(reason.name)

    override fun onFacebookError(message: String?) = onError(message)
}
