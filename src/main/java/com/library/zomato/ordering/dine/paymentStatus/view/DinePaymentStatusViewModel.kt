/*
 * Fetches the status with Retrofit and publishes it through LiveData: the fragment sets
 * queryParams, then calls loadStatus, and each call or retry enqueues a fresh asynchronous request
 * whose callback posts to statusLD.
 */
package com.library.zomato.ordering.dine.paymentStatus.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.commonskit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** Loads the payment's status for the page's link parameters into [statusLD] (a failed one when unreachable); retry loads it again. */
class DinePaymentStatusViewModel : ViewModel(), DinePaymentStatusFragment.Interactor {
    /**
     * Empty until the fragment fills it; read at every loadStatus call, so a retry reuses the same
     * parameters.
     */
    var queryParams: Map<String, String> = emptyMap()
    val statusLD = MutableLiveData<DinePaymentStatusData?>()

    interface StatusService {
        @GET("dine/payment_status")
        fun getStatus(@QueryMap params: Map<String, String>): Call<DinePaymentStatusData>
    }

    fun loadStatus() {
        RetrofitHelper.createService(StatusService::class.java).getStatus(queryParams).enqueue(object : Callback<DinePaymentStatusData> {
            override fun onResponse(call: Call<DinePaymentStatusData>, response: Response<DinePaymentStatusData>) {
                // A response with no body, such as a non-success status, posts null.
                statusLD.postValue(response.body())
            }

            // A failed request yields a status of "failed" with no title or message.
            override fun onFailure(call: Call<DinePaymentStatusData>, t: Throwable) = statusLD.postValue(DinePaymentStatusData(status = "failed"))
        })
    }

    override fun onRetryClicked() = loadStatus()
}
