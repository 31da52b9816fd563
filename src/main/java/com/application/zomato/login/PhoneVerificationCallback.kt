/*
 * Retrofit callback for phone verification that forwards results to the activity's
 * PhoneVerificationListener. A failure or a non-2xx code reports only an error text. A body with
 * isSuccess false reports its message, and a successful body is passed to onSuccess unchanged.
 */
package com.application.zomato.login

import com.zomato.loginkit.callbacks.PhoneVerificationResultCallback
import com.zomato.loginkit.model.PhoneVerificationBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhoneVerificationCallback(callback: ZomatoActivity.PhoneVerificationListener?) : Callback<PhoneVerificationBaseResponse> {
    /**
     * The listener is held as a PhoneVerificationResultCallback, so only that interface's methods
     * are called. When the listener is null, every result is ignored.
     */
    val callback: PhoneVerificationResultCallback? = callback

    override fun onFailure(call: Call<PhoneVerificationBaseResponse>, t: Throwable) {
        callback?.onError(null , null , t.message)
    }

    override fun onResponse(call: Call<PhoneVerificationBaseResponse>, response: Response<PhoneVerificationBaseResponse>) {
        val rawResponse = response.raw()
        if (!rawResponse.isSuccessful) {
            callback?.onError(null , null , "${rawResponse.code}")
            return
        }
        val container = response.body()
        if (container != null) {
            if (container.isSuccess) {
                callback?.onSuccess(container)
            }
            else {
                callback?.onError(container.message , null , null)
            }
        }
    }
}
