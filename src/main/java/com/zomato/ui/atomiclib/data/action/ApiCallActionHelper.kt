/*
 * Posts a click action's form fields with Retrofit: the callback hears onStarted first, then one
 * result once the enqueued call ends.
 */
package com.zomato.ui.atomiclib.data.action

import com.library.zomato.commonskit.CommonsKitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Makes the API call of a click action: a POST of [body] to [url], relative to the backend;
 * only an answer with status "success" succeeds.
 */
object ApiCallActionHelper {
    interface ApiCallService {
        @FormUrlEncoded
        @POST
        fun post(@Url url: String, @FieldMap body: Map<String, String>): Call<ApiCallActionResponse>
    }

    @JvmStatic
    fun call(url: String, body: Map<String, String>, callback: ActionCallback) {
        callback.onStarted()
        CommonsKitInstance.getService(ApiCallService::class.java).post(url, body)
            .enqueue(object : Callback<ApiCallActionResponse> {
                override fun onResponse(call: Call<ApiCallActionResponse>, response: Response<ApiCallActionResponse>) {
                    val answer = response.body()
                    // The status must equal "success" exactly; an error response has no body, so
                    // it fails with a null answer.
                    if (answer?.status == "success") callback.onSuccess(answer)
                    else callback.onFailure(answer, call.request())
                }

                override fun onFailure(call: Call<ApiCallActionResponse>, t: Throwable) {
                    // Network or parse errors pass no answer, and the throwable is not handed on.
                    callback.onFailure(null, call.request())
                }
            })
    }
}
