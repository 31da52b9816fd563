/*
 * Retrofit callback that turns a login-details response into a LoginDetailsResultCallback outcome.
 * A transport failure or a non-2xx code reports only a text: the throwable message, or the HTTP
 * code such as "404". A missing or unsuccessful body reports the server text. On success the email
 * is filled in before the details are passed on.
 */
package com.application.zomato.login

import android.text.TextUtils
import com.zomato.loginkit.callbacks.LoginDetailsResultCallback
import com.zomato.loginkit.helpers.LoginUserInfo
import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginDetailsCallback(callback: LoginDetailsCallbackImpl?, val helper: LoginUserInfo) : Callback<LoginDetails.Container> {
    val callback: LoginDetailsResultCallback? = callback

    override fun onFailure(call: Call<LoginDetails.Container>, t: Throwable) {
        callback?.onError(null, null, t.message)
    }

    override fun onResponse(call: Call<LoginDetails.Container>, response: Response<LoginDetails.Container>) {
        val rawResponse = response.raw()
        if (!rawResponse.isSuccessful) {
            callback?.onError(null, null, "${rawResponse.code}")
            return
        }

        val container = response.body()
        val loginDetails = container?.loginDetails
        // For the first onError argument, message is preferred, then displayMessage, and otherwise
        // null. The third argument comes from LoginHelper.getErrorMessage, which falls back to
        // fixed codes when both texts are empty.
        if (loginDetails == null || loginDetails.isSuccess == false) {
            callback?.onError(
                    if (!TextUtils.isEmpty(loginDetails?.message)) loginDetails?.message else if (!TextUtils.isEmpty(loginDetails?.displayMessage)) loginDetails?.displayMessage else null,
                    null, LoginHelper.getErrorMessage(loginDetails))
            return
        }
        // The email comes from the LoginUserInfo given at construction and replaces whatever the
        // server returned.
        loginDetails.email = helper.email
        callback?.onSuccess(loginDetails)
    }
}
