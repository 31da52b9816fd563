package com.application.zomato.brandreferral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.brandreferral.repo.BrandReferralResponse
import com.application.zomato.brandreferral.repo.BrandReferralService
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads a brand's referral page; a failed load gives a null page. */
class BrandReferralViewModel : ViewModel() {
    val pageData = MutableLiveData<BrandReferralResponse?>()

    /**
     * The action to run, with the position of the part of the page (0: the page itself) that asked;
     * each reaches the screen once, also when the page is handed again to a recreated screen.
     */
    val actionEvent = SingleLiveEvent<Pair<Int, ActionItemData>>()

    fun fetchPage(brandId: String?) {
        RetrofitHelper.createService(BrandReferralService::class.java, "Zomato").getPage(brandId)
            .enqueue(object : Callback<BrandReferralResponse> {
                override fun onResponse(call: Call<BrandReferralResponse>, response: Response<BrandReferralResponse>) {
                    pageData.postValue(response.body())
                }

                override fun onFailure(call: Call<BrandReferralResponse>, t: Throwable) {
                    pageData.postValue(null)
                }
            })
    }

    fun resolveAction(position: Int, action: ActionItemData?) {
        action?.takeIf { it !== actionEvent.value?.second }?.let { actionEvent.value = position to it }
    }
}
