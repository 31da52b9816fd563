package com.zomato.dining.resPageV2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.newRestaurant.viewmodel.RestaurantService
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.data.PageHeaderData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The dining restaurant page's state: its header, fetched from the backend for the page's "res_id". */
class ResPageV2ViewModel : ViewModel() {
    /** The page's header; null when it could not be had. */
    val pageHeader = MutableLiveData<PageHeaderData?>()

    /**
     * Loads the page of [queryParams]' "res_id". A first load clears the page until it comes; a
     * reload ([isReload]) keeps what is shown. A missing or non-numeric id leaves no page.
     */
    fun loadPage(queryParams: Map<String, String>, isReload: Boolean) {
        if (!isReload) pageHeader.value = null
        val resId = queryParams["res_id"]?.toIntOrNull()
        if (resId == null) {
            pageHeader.value = null
            return
        }
        RetrofitHelper.createService(RestaurantService::class.java).getPageHeader(resId, queryParams["page_type"])
            .enqueue(object : Callback<PageHeaderData> {
                override fun onResponse(call: Call<PageHeaderData>, response: Response<PageHeaderData>) {
                    pageHeader.postValue(response.body())
                }

                override fun onFailure(call: Call<PageHeaderData>, t: Throwable) {
                    pageHeader.postValue(null)
                }
            })
    }
}
