package com.library.zomato.ordering.watch.tvShowDetailPage

import androidx.lifecycle.MutableLiveData
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Holds a show's detail page ([showId]) as it loads, and the page's call in flight. */
class TvShowDetailRepository(var showId: String? = null) {
    val pageDataLiveData = PageDataLiveData()

    var call: Call<*>? = null

    interface TvShowDetailService {
        @GET("tv_show/details")
        fun getPage(@Query("show_id") showId: String?): Call<TvShowDetailPageData>
    }

    /** Loads the page again: it shows loading, keeping what it had, until the backend answers. */
    fun fetchPage() {
        call?.cancel()
        pageDataLiveData.value = Resource.loading(pageDataLiveData.value.data)
        val pageCall = RetrofitHelper.createService(TvShowDetailService::class.java).getPage(showId)
        call = pageCall
        pageCall.enqueue(object : Callback<TvShowDetailPageData> {
            override fun onResponse(call: Call<TvShowDetailPageData>, response: Response<TvShowDetailPageData>) {
                val body = response.body()
                pageDataLiveData.postValue(if (body != null) Resource.success(body) else Resource.error(pageDataLiveData.value.data))
            }

            override fun onFailure(call: Call<TvShowDetailPageData>, t: Throwable) {
                if (!call.isCanceled) pageDataLiveData.postValue(Resource.error(pageDataLiveData.value.data, t.message))
            }
        })
    }

    /** The page's state, never unset: it starts loading. */
    class PageDataLiveData : MutableLiveData<Resource<TvShowDetailPageData>>(Resource.loading(null)) {
        override fun getValue(): Resource<TvShowDetailPageData> = super.getValue()!!
    }
}
