/*
 * Retrofit callback for the OTP login request that LoginHelper.login enqueues. A failure or a
 * non-2xx code goes to onError with only a text. An unsuccessful body goes to onError with the
 * server message. On success, the token, id, email, name and thumb are copied into a new
 * LoginDetails.
 */
package com.application.zomato.login

import com.zomato.loginkit.callbacks.LoginDetailsResultCallback
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginOtpVerificationCallback(callback: LoginDetailsCallbackImpl?) :
        Callback<LoginOTPVerificationResponse> {
    val callback: LoginDetailsResultCallback? = callback

    override fun onFailure(call: Call<LoginOTPVerificationResponse>, e: Throwable) {
        callback?.onError(null, null, e.message)
    }

    override fun onResponse(call: Call<LoginOTPVerificationResponse>, response: Response<LoginOTPVerificationResponse>) {
        val rawResponse = response.raw()
        if (!rawResponse.isSuccessful) {
            callback?.onError(null, null, "${rawResponse.code}")
            return
        }
        val container = response.body()
        if (container != null) {
            if (container.isSuccess) {
                // Only these five fields are copied, so every other LoginDetails field keeps its
                // default.
                callback?.onSuccess(LoginDetails().apply {
                    this.accessToken = container.accessToken
                    this.id = container.id
                    this.email = container.email
                    this.name = container.name
                    this.thumb = container.thumb
                })
            }
            else {
                callback?.onError( container.message, null, null)
            }
        }
    }
}
