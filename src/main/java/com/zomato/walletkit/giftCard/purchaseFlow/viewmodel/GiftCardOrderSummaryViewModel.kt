package com.zomato.walletkit.giftCard.purchaseFlow.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.LoadState

/** The gift card order summary's state: the order it loads. */
class GiftCardOrderSummaryViewModel : ViewModel() {
    val loadState = MutableLiveData<LoadState>()
    var orderId: String? = null
        private set

    fun loadOrderSummary(orderId: String?) {
        this.orderId = orderId
        loadState.value = LoadState.LOADING
    }
}
