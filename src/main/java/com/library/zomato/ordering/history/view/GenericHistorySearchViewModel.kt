/*
 * Both entry points share one Retrofit call and publish into orders, where each result replaces
 * the previous list for its observers.
 */
package com.library.zomato.ordering.history.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the order history, whole or filtered by the postback params of a picked filter. */
class GenericHistorySearchViewModel : ViewModel() {
    val orders = MutableLiveData<List<String>>()

    fun getInitialData() = load(null)

    fun getInitialDataWithPostBackParam(postBackParam: String) = load(postBackParam)

    private fun load(postBackParam: String?) {
        RetrofitHelper.createService(GenericHistoryService::class.java, "Zomato").getHistory(postBackParam)
            .enqueue(object : Callback<GenericHistoryService.HistoryResponse> {
                override fun onResponse(call: Call<GenericHistoryService.HistoryResponse>, response: Response<GenericHistoryService.HistoryResponse>) {
                    // postValue can be called from any thread; a missing body, as for an error
                    // status, becomes an empty list.
                    orders.postValue(response.body()?.orders.orEmpty())
                }

                override fun onFailure(call: Call<GenericHistoryService.HistoryResponse>, t: Throwable) {
                    // A failed call also yields an empty list, so the screen shows no orders
                    // rather than the old ones.
                    orders.postValue(emptyList())
                }
            })
    }
}
