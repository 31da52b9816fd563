/*
 * Runs the POST behind a tapped api-call action through Retrofit, in three variants that share one
 * path: resolve the url, failing the callback at once with IllegalArgumentException when it is
 * empty; build the service from the tag's network config; enqueue; and report success only for a
 * 2xx with a non-null body, otherwise an HttpException. execute sends a JSON body and always
 * answers, executeApiCall sends no body, and executeApiAction picks form or JSON encoding and
 * tells an ActionCallback. The last two answer only while their activity is alive.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.FormBody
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
        // An empty or null url fails synchronously on the caller's thread, before any request is
        // built.
        val url = data.url
        if (url.isNullOrEmpty()) {
            callback.onFailure(IllegalArgumentException("no url"))
            return
        }
        // A null post body is sent as an empty JSON object.
        val body = (data.postBody ?: "{}").toRequestBody("application/json".toMediaType())
        RetrofitHelper.createService(ApiOnTapService::class.java, CommonsKit.getNetworkConfig(tag)).executeWithBody(url, body)
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // A 2xx with no body, such as a 204, goes to onFailure as an HttpException,
                    // like any non-2xx answer.
                    val answer = response.body()
                    if (response.isSuccessful && answer != null) callback.onSuccess(answer) else callback.onFailure(HttpException(response))
                }

                // Network errors and cancellation arrive here and are passed on unchanged; this
                // variant checks no screen.
                override fun onFailure(call: Call<Any>, t: Throwable) = callback.onFailure(t)
            })
    }

    /**
     * Posts to the url with no body at all; unlike execute, both answers are dropped once the
     * activity is cleared, finishing or destroyed.
     */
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
                    // The weak reference lets a closed screen be collected while the call is in
                    // flight; a dropped answer reaches no callback.
                    if (activity == null || activity.isFinishing || activity.isDestroyed) return
                    val body = response.body()
                    if (response.isSuccessful && body != null) callback.onSuccess(body)
                    else callback.onFailure(HttpException(response))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    val activity = weakReference.get()
                    if (activity == null || activity.isFinishing || activity.isDestroyed) return
                    callback.onFailure(t)
                }
            })
    }

    /**
     * Posts [data] to its url, form encoded ([data]'s post params, its JSON body's fields and
     * [extraPostParams]) or as its JSON body. [actionCallback] hears the start and end; the answer
     * goes to [callback] while the screen that asked ([weakReference]) is still open. With
     * [hasResponseHandler] the caller reads the answer itself, so [actionCallback] gets no parsed one.
     */
    @JvmStatic
    fun executeApiAction(
        tag: String?,
        data: ApiCallActionData,
        callback: ResponseCallback<Any>,
        isFormEncoded: Boolean,
        weakReference: WeakReference<Activity?>,
        extraPostParams: Map<String, String>?,
        actionCallback: ActionCallback?,
        fallbackUrl: String?,
        hasResponseHandler: Boolean
    ) {
        // An empty data url counts as missing: url "" with fallbackUrl "/x" posts to "/x"; with
        // both missing the callback fails and actionCallback hears nothing.
        val url = data.url?.takeIf { it.isNotEmpty() } ?: fallbackUrl
        if (url.isNullOrEmpty()) {
            callback.onFailure(IllegalArgumentException("no url"))
            return
        }
        val body: RequestBody = if (isFormEncoded) {
            val form = FormBody.Builder()
            // Later maps win on equal keys: postParams "a=1", postBody {"a":"2"} and extra a=3
            // send a=3. JSON nulls are dropped only from the body's fields, and nested JSON values
            // are sent as their JSON text.
            val params = getPostParamsMap(data.postParams, tag) + ActionUtils.getPostBodyMap(data.postBody, tag)
                .filterValues { it != null }.mapValues { it.value!! } + extraPostParams.orEmpty()
            params.forEach { (key, value) -> form.add(key, value) }
            form.build()
        } else {
            (data.postBody ?: "{}").toRequestBody("application/json".toMediaType())
        }
        // onStarted fires before enqueue on the caller's thread; if the activity is gone when the
        // answer comes, no matching end call follows.
        actionCallback?.onStarted()
        RetrofitHelper.createService(ApiOnTapService::class.java, CommonsKit.getNetworkConfig(tag)).executeWithBody(url, body)
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    val activity = weakReference.get()
                    if (activity == null || activity.isFinishing || activity.isDestroyed) return
                    val answer = response.body()
                    if (response.isSuccessful && answer != null) {
                        // actionCallback hears first, then callback; the parsed answer can still
                        // be null when it does not fit ApiCallActionResponse.
                        actionCallback?.onSuccess(if (hasResponseHandler) null else parseResponse(answer))
                        callback.onSuccess(answer)
                    } else {
                        actionCallback?.onFailure(null, call.request())
                        callback.onFailure(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    val activity = weakReference.get()
                    if (activity == null || activity.isFinishing || activity.isDestroyed) return
                    actionCallback?.onFailure(null, call.request())
                    callback.onFailure(t)
                }
            })
    }

    /** [postParams] ("key=value&key2=value2") as a map; pieces without "=" are left out. */
    @JvmStatic
    fun getPostParamsMap(postParams: String?, tag: String?): Map<String, String> =
        ApiCallActionData(null, postParams).postParamsMap()

    /**
     * Round-trips the raw answer through a Gson tree into ApiCallActionResponse; any
     * RuntimeException during conversion yields null instead of breaking the success path.
     */
    private fun parseResponse(answer: Any): ApiCallActionResponse? = try {
        val gson = com.library.zomato.commonskit.CommonsKitInstance.getGson()
        gson.fromJson(gson.toJsonTree(answer), ApiCallActionResponse::class.java)
    } catch (e: RuntimeException) {
        null
    }
}
