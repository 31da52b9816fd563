/*
 * Retrofit callback for an OTP login call that succeeds only on a 2xx code with a body whose
 * isSuccess is true. An unsuccessful body calls onError with all nulls. A non-2xx code or a null
 * body falls through to onError with the HTTP code as text, so a 2xx response with no body reports
 * "200".
 */
package com.application.zomato.login

import com.zomato.loginkit.callbacks.OtpLoginResultCallback
import com.zomato.loginkit.model.OtpLoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpLoginSuccessCallback(val callback: OtpLoginResultCallback?) : Callback<OtpLoginResponse> {

    override fun onFailure(call: Call<OtpLoginResponse>, e: Throwable) {
        callback?.onError(null, null, e.message)
    }

    override fun onResponse(call: Call<OtpLoginResponse>, response: Response<OtpLoginResponse>) {
        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val loginResponse = response.body()
            if (loginResponse != null) {
                if (!loginResponse.isSuccess) {
                    callback?.onError(null, null, null)
                    return
                }
                callback?.onSuccess(loginResponse)
                return
            }
        }
        callback?.onError(null, null, "${rawResponse.code}")
    }
}
