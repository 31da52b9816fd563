package com.zomato.android.zcommons.utils

import android.app.Activity
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import java.lang.ref.WeakReference

/**
 * Makes the backend call of a tapped "api call" action: a POST to its url. The answer goes to the
 * callback while the screen that asked ([weakReference]) is still open.
 */
object ClickActionApiOnTapExecutionHelper {

    interface ApiOnTapService {
        @POST
        fun execute(@Url url: String): Call<Any>

        @POST
        fun executeWithBody(@Url url: String, @Body body: RequestBody): Call<Any>
    }

    /** Posts [data]'s JSON body to its url; the answer goes to [callback]. */
    @JvmStatic
    fun execute(tag: String?, data: ApiCallActionData, callback: ResponseCallback<Any>) {
        val url = data.url
        if (url.isNullOrEmpty()) {
            callback.onFailure(IllegalArgumentException("no url"))
            return
        }
        val body = (data.postBody ?: "{}").toRequestBody("application/json".toMediaType())
        RetrofitHelper.createService(ApiOnTapService::class.java, CommonsKit.getNetworkConfig(tag)).executeWithBody(url, body)
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    val answer = response.body()
                    if (response.isSuccessful && answer != null) callback.onSuccess(answer) else callback.onFailure(HttpException(response))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) = callback.onFailure(t)
            })
    }

    @JvmStatic
    fun executeApiCall(
        tag: String?,
        data: ApiCallActionData,
        callback: ResponseCallback<Any>,
        weakReference: WeakReference<Activity?>
    ) {
        val url = data.url
        if (url.isNullOrEmpty()) {
            callback.onFailure(IllegalArgumentException("no url"))
            return
        }
        RetrofitHelper.createService(ApiOnTapService::class.java, CommonsKit.getNetworkConfig(tag)).execute(url)
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    val activity = weakReference.get()
                    if (activity == null || activity.isFinishing || activity.isDestroyed) return
                    val body = response.body()
                    if (response.isSuccessful && body != null) callback.onSuccess(body)
                    else callback.onFailure(HttpException(response))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) = callback.onFailure(t)
            })
    }
}
