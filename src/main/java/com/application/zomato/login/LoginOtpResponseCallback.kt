/*
 * Turns the Retrofit result of an OTP verification into OtpVerificationCallback events. Transport
 * errors and non-2xx codes report onLoginFailure with the cause as the third argument. A body with
 * isSuccess true goes to onOtpVerified, and a false one reports its message as the first argument.
 */
package com.application.zomato.login

import com.zomato.loginkit.callbacks.OtpVerificationCallback
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginOtpResponseCallback(callback: LoginOtpCallbackImpl): Callback<LoginOTPVerificationResponse> {

    @JvmField
    val callback: OtpVerificationCallback?

   init {
        this.callback = callback
    }

    override fun onFailure(call: Call<LoginOTPVerificationResponse>, t: Throwable) {
        callback?.onLoginFailure(null, null, t.message)
    }

    override fun onResponse(call: Call<LoginOTPVerificationResponse>, response: Response<LoginOTPVerificationResponse>) {
        if (!response.raw().isSuccessful) {
            callback?.onLoginFailure(null, null, response.raw().code.toString())
            return
        }
        // A 2xx reply with a null body calls neither callback method.
        response.body()?.apply {
            if (isSuccess){
                callback?.onOtpVerified(this)
            } else {
                // Here the server's message goes in the first slot, unlike the transport failures
                // that use the third.
                callback?.onLoginFailure(this.message, null, null)
            }
        }
    }

}
