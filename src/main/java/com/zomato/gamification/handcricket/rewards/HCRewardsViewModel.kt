package com.zomato.gamification.handcricket.rewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.Resource

/** The rewards page's state: each load asks again for the page with its init model's body. */
class HCRewardsViewModel(private val initModel: () -> HCRewardsInitModel?) : ViewModel() {
    val pageState = MutableLiveData<Resource<String?>>()

    fun getData() {
        pageState.value = Resource.loading(initModel()?.postBody)
    }
}
