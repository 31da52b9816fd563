package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The gift cart's model: an action to run goes out with whether the cart closes after it. */
class GiftCartViewModel : ViewModel() {
    val actionEvent = MutableLiveData<Pair<ActionItemData?, Boolean>>()

    fun handleAction(action: ActionItemData?, closeCart: Boolean) {
        actionEvent.value = action to closeCart
    }
}
