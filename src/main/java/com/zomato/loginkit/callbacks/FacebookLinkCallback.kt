package com.zomato.loginkit.callbacks

import com.application.zomato.helpers.FacebookHelper
import com.application.zomato.login.LoginDetailsCallbackImpl
import com.application.zomato.login.LoginHelper
import com.application.zomato.login.ZomatoActivity
import com.zomato.loginkit.helpers.LoginCredentials

/**
 * Ends a Facebook sign-in made to link an account: the account named by [identifierHash] is
 * signed in with the phone on [activity]; a failure is shown there.
 */
class FacebookLinkCallback(val activity: ZomatoActivity, val identifierHash: String?) {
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
}
