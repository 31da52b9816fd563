/*
 * Fetches the refund page with Retrofit and exposes it through two LiveData fields: [overlay] for
 * the overlay's state and [title] for the page title. fetchData sets a progress overlay at once.
 * The callback then either posts the title with a plain overlay, or posts an error overlay.
 */
package com.application.zomato.red.screens.refundMembership.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the refund page; the overlay shows while it loads and, with the reason, when it fails. */
class ProMembershipRefundViewModel : ViewModel() {
    val overlay = MutableLiveData<NitroOverlayData>()
    val title = MutableLiveData<String?>()

    fun fetchData() {
        // setValue must run on the main thread, so fetchData must be called from it; the callbacks
        // use postValue, which works from any thread.
        overlay.value = NitroOverlayData(showProgress = true).apply { setOverlayType(2) }
        RetrofitHelper.createService(ProMembershipRefundService::class.java, "Zomato").getRefundPage()
            .enqueue(object : Callback<ProMembershipRefundService.RefundPage> {
                override fun onResponse(call: Call<ProMembershipRefundService.RefundPage>, response: Response<ProMembershipRefundService.RefundPage>) {
                    val page = response.body()
                    // A response without a body, such as one with an unsuccessful HTTP status,
                    // goes down the same path as a failed call.
                    if (page == null) {
                        onFailure(call, IllegalStateException("no refund page"))
                        return
                    }
                    title.postValue(page.title)
                    overlay.postValue(NitroOverlayData())
                }

                override fun onFailure(call: Call<ProMembershipRefundService.RefundPage>, t: Throwable) {
                    overlay.postValue(NitroOverlayData().apply {
                        setOverlayType(1)
                        // This value depends only on whether a network is available at the moment
                        // the failure is handled.
                        setNcvType(if (NetworkUtils.isNetworkAvailable()) 1 else 0)
                    })
                }
            })
    }
}
