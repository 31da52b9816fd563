/*
 * Sends a chat satisfaction answer to the backend and reports the outcome in [submitted].
 * [submitCsat] queues the POST without blocking, and its callback posts one boolean per call, true
 * only for a successful HTTP reply.
 */
package com.zomato.chatsdk.repositories

import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.response.FeedbackResponse
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The chat feedback form shown ([feedback]) and its submission to the backend. */
class FeedbackRepo(val feedback: FeedbackResponse?) {
    interface Service {
        @POST("chat/csat")
        fun submitCsat(@Body body: SubmitCSAT): Call<Any>
    }

    /** Whether the last submission was taken. */
    val submitted = MutableLiveData<Boolean>()

    fun submitCsat(body: SubmitCSAT) {
        RetrofitHelper.createService(Service::class.java, "chat").submitCsat(body).enqueue(object : Callback<Any> {
            // A reply with an error status also counts as not taken. postValue lets this run on
            // whatever thread the callback uses.
            override fun onResponse(call: Call<Any>, response: Response<Any>) = submitted.postValue(response.isSuccessful)

            override fun onFailure(call: Call<Any>, t: Throwable) = submitted.postValue(false)
        })
    }
}
