/*
 * Maps a Retrofit LoginDetails.Container response onto LoginDetailsCallback. Network errors and
 * non-2xx codes report onLoginFailure with the cause as the third argument. A null loginDetails or
 * isSuccess false reports a failure with the server's text, and every other case reports
 * onLoginSuccess with the parsed details.
 */
package com.application.zomato.login

import android.text.TextUtils
import com.zomato.loginkit.callbacks.LoginDetailsCallback
import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginDetailsResponseHandler(callback: LoginDetailsCallbackImpl) : Callback<LoginDetails.Container> {

    @JvmField
    val callback: LoginDetailsCallback?

    init {
        this.callback = callback
    }

    override fun onFailure(call: Call<LoginDetails.Container>, t: Throwable) {
        // The first two arguments are null, so only the throwable's message describes the failure.
        callback?.onLoginFailure(null, null, t.message)
    }

    override fun onResponse(call: Call<LoginDetails.Container>, response: Response<LoginDetails.Container>) {
        if (!response.raw().isSuccessful) {
            // The status code becomes text, so a 401 reply reports "401".
            callback?.onLoginFailure(null, null, response.raw().code.toString())
            return
        }
        val loginDetails = response.body()?.loginDetails
        if (loginDetails == null || loginDetails.isSuccess == false) {
            // message wins over displayMessage, and an empty one is skipped, so a reply with an
            // empty message and a non-empty displayMessage reports the displayMessage.
            callback?.onLoginFailure(if (!TextUtils.isEmpty(loginDetails?.message)) loginDetails?.message else if (!TextUtils.isEmpty(loginDetails?.displayMessage)) loginDetails?.displayMessage else null, null, LoginHelper.getErrorMessage(loginDetails))
            return
        }
        callback?.onLoginSuccess(loginDetails)
    }

}
