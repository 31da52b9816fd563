package com.application.zomato.subscription.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The subscription page's state: [actionLiveData] holds the last action a tap on the page asked for. */
class SubscriptionViewModel : ViewModel() {
    val actionLiveData = MutableLiveData<ActionItemData>()

    fun resolveAction(action: ActionItemData?) {
        action?.let { actionLiveData.value = it }
    }
}
