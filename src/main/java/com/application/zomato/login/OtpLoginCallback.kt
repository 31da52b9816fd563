/*
 * Retrofit callback for an OTP login call. A transport failure or a non-2xx code gives onError
 * with only the error text. A body with status 0 gives onError with the server message, and a body
 * with any other status is passed to onSuccess.
 */
package com.application.zomato.login

import com.zomato.loginkit.callbacks.OtpLoginResultCallback
import com.zomato.loginkit.model.OtpLoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpLoginCallback(val callback: OtpLoginResultCallback?) : Callback<OtpLoginResponse> {

    override fun onFailure(call: Call<OtpLoginResponse>, t: Throwable) {
        callback?.onError(null, null, t.message)
    }

    override fun onResponse(call: Call<OtpLoginResponse>, response: Response<OtpLoginResponse>) {
        val rawResponse = response.raw()
        if (!rawResponse.isSuccessful) {
            callback?.onError(null, null, "${rawResponse.code}")
            return
        }

        val loginResponse = response.body()
        if (loginResponse != null) {
            // Only a status of exactly 0 counts as failure, so values such as 1 or 2 both reach
            // onSuccess.
            if (loginResponse.status == 0) {
                callback?.onError(loginResponse.message, null, null)
                return
            }
            callback?.onSuccess(loginResponse)
        }
    }
}
