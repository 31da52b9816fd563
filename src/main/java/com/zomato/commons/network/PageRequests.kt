/*
 * Fetches any URL as untyped JSON through the shared Retrofit service and reports progress as
 * Resource states: loading is set at once, then success or error is posted when the callback
 * arrives.
 */
package com.zomato.commons.network

import androidx.lifecycle.MutableLiveData
import com.library.zomato.commonskit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** Loads a page's JSON from the backend into a LiveData, loading first, then its data or the error. */
object PageRequests {
    interface PageService {
        @GET
        fun fetch(@Url url: String): Call<Any>
    }

    @JvmStatic
    fun load(url: String, into: MutableLiveData<Resource<Any>>) {
        // This is set with `value`, so `load` must run on the main thread. The results below use
        // `postValue`, which works from any thread.
        into.value = Resource.loading(null)
        RetrofitHelper.createService(PageService::class.java).fetch(url).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val page = response.body()
                // A successful response whose body is null still counts as an error. Its message
                // is the HTTP status message, such as "No Content" for a 204.
                into.postValue(if (response.isSuccessful && page != null) Resource.success(page) else Resource.error(message = HttpException(response).message()))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                into.postValue(Resource.error(message = t.message))
            }
        })
    }
}
