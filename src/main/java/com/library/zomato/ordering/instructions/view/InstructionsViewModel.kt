package com.library.zomato.ordering.instructions.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The delivery instructions page's model: a tapped snippet's action goes out to the page. */
class InstructionsViewModel : ViewModel() {
    val clickActionEvent = MutableLiveData<ActionItemData?>()

    /** The instructions offered to pick from. */
    val suggestions = MutableLiveData<List<String>>()

    fun handleClickAction(action: ActionItemData?) {
        clickActionEvent.value = action
    }
}
