package com.library.zomato.ordering.home.delightflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The delight page's state: the model it was opened with; an action handed to it is posted on
 * [actionLiveData] for the page to run.
 */
class DelightFlowViewModel : ViewModel() {
    val actionLiveData = MutableLiveData<ActionItemData>()

    /** What the page was opened with. */
    var initModel: DelightFlowInitModel? = null
        private set

    fun setInitModel(model: DelightFlowInitModel) {
        initModel = model
    }

    fun handleActionItem(action: ActionItemData?) {
        action?.let { actionLiveData.value = it }
    }
}
