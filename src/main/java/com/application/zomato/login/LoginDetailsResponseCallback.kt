/*
 * Turns the Retrofit result of a LoginDetails.Container request into LoginDetailsCallback events.
 * Transport errors, non-2xx HTTP codes, a missing body or loginDetails, and an explicit isSuccess
 * false all become onLoginFailure. Anything else becomes onLoginSuccess.
 */
package com.application.zomato.login

import android.text.TextUtils
import com.zomato.loginkit.callbacks.LoginDetailsCallback
import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginDetailsResponseCallback(callback: LoginDetailsCallbackImpl) : Callback<LoginDetails.Container> {

    @JvmField
    val callback: LoginDetailsCallback?

   init {
        this.callback = callback
    }

    override fun onFailure(call: Call<LoginDetails.Container>, t: Throwable) {
        // The throwable's message goes in the third argument, and the first two are null.
        callback?.onLoginFailure(null, null, t.message)
    }

    override fun onResponse(call: Call<LoginDetails.Container>, response: Response<LoginDetails.Container>) {
        if (!response.raw().isSuccessful) {
            // A 500 reply, for example, reports the text "500" as the third argument.
            callback?.onLoginFailure(null, null, response.raw().code.toString())
            return
        }
        val loginDetails = response.body()?.loginDetails
        // Only an explicit false counts as failure; any other isSuccess value falls through to
        // success.
        if (loginDetails == null || loginDetails.isSuccess == false) {
            // The first argument is message, or displayMessage when message is empty, or else
            // null. getErrorMessage also receives loginDetails, which may be null here.
            callback?.onLoginFailure(if (!TextUtils.isEmpty(loginDetails?.message)) loginDetails?.message else if (!TextUtils.isEmpty(loginDetails?.displayMessage)) loginDetails?.displayMessage else null, null, LoginHelper.getErrorMessage(loginDetails))
            return
        }
        callback?.onLoginSuccess(loginDetails)
    }

}
