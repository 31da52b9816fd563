package com.zomato.dining.dining360.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The 360-degree view's state: the click action its screen is to run next.
 */
class Dining360ViewModel : ViewModel() {
    private val action = MutableLiveData<ActionItemData?>()
    val actionLD: LiveData<ActionItemData?> get() = action

    /** Hands [clickAction] to the screen; [source] names what was tapped, when known. */
    fun handleDining360ClickActions(clickAction: ActionItemData?, source: String?) {
        if (clickAction != null) action.value = clickAction
    }
}
