package com.zomato.walletkit.wallet.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The wallet cart's model: its bottom button's action goes out as the cart's next step. */
class ZWalletCartViewModel : ViewModel() {
    val bottomButtonAction = MutableLiveData<ActionItemData?>()

    fun handleBottomBottom(action: ActionItemData?) {
        bottomButtonAction.value = action
    }
}
