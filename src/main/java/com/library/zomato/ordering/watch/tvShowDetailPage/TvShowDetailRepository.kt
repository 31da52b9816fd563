package com.library.zomato.ordering.watch.tvShowDetailPage

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import retrofit2.Call

/** Holds a show's detail page as it loads, and the page's call in flight. */
class TvShowDetailRepository {
    val pageDataLiveData = PageDataLiveData()

    var call: Call<*>? = null

    /** The page's state, never unset: it starts loading. */
    class PageDataLiveData : MutableLiveData<Resource<TvShowDetailPageData>>(Resource.loading(null)) {
        override fun getValue(): Resource<TvShowDetailPageData> = super.getValue()!!
    }
}
