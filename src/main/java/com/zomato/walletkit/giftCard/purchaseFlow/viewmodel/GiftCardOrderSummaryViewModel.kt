package com.zomato.walletkit.giftCard.purchaseFlow.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.button.ButtonData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.LoadState
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The gift card order summary's state: the order it loads. */
class GiftCardOrderSummaryViewModel : ViewModel() {
    val loadState = MutableLiveData<LoadState>()

    /** The summary's action button; none hides it. */
    val buttonData = MutableLiveData<ButtonData?>()

    /** The summary's rows. */
    val items = MutableLiveData<ArrayList<UniversalRvData>?>()
    var orderId: String? = null
        private set

    fun loadOrderSummary(orderId: String?) {
        this.orderId = orderId
        loadState.value = LoadState.LOADING
    }
}
