package com.library.zomato.ordering.offerwall.v3.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The offer wall's state: a click action set on [actionItemLiveData] is carried out by its screen. */
class V3PromoViewModel(val actionItemLiveData: MutableLiveData<ActionItemData>) : ViewModel() {
    object ActionHandler {
        /** Hands [action] to the offer wall's screen; no action, nothing. */
        @JvmStatic
        fun handleClickAction(viewModel: V3PromoViewModel, action: ActionItemData?) {
            action?.let { viewModel.actionItemLiveData.value = it }
        }
    }
}
