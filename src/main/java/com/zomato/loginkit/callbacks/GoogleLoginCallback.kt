package com.zomato.loginkit.callbacks

import com.application.zomato.login.LoginDetailsCallbackImpl
import com.application.zomato.login.LoginHelper
import com.application.zomato.login.ZomatoActivity

/**
 * Ends a Google sign-in started on [activity]: the account's token signs the user in; a failure
 * is shown there.
 */
class GoogleLoginCallback(val activity: ZomatoActivity) {
    fun onSuccess(googleToken: String) {
        LoginHelper.login(googleToken, null, null, LoginDetailsCallbackImpl())
    }

    fun onError(message: String?) {
        activity.showMessage(message)
    }
}
