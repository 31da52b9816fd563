package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The quick-delivery tracking page's top part: a tapped action goes out to the page's interaction handler. */
class CrystalTopViewModel : ViewModel() {
    val clickActionEvent = MutableLiveData<ActionItemData?>()

    fun handleClickActionUsingInteractionHandler(data: ActionItemData?) {
        clickActionEvent.value = data
    }
}
