package com.zomato.dining.zomatoPayV3.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The dining pay cart's state: its amount page, and the action (with the amount typed, when it
 * changed) that the screen is to run.
 */
class ZomatoPayV3CartViewModel : ViewModel() {
    val inputLiveData = MutableLiveData<ZomatoPayV3InputPageData?>()
    private val action = MutableLiveData<Pair<ActionItemData, String?>>()
    val actionLD: LiveData<Pair<ActionItemData, String?>> get() = action

    /** Whether the dimming overlay covers the cart; a tap on it takes it away. */
    val overlayVisibleLD = MutableLiveData(false)

    fun onOverlayClicked() {
        overlayVisibleLD.value = false
    }

    fun handleAction(clickAction: ActionItemData?, inputText: String? = null) {
        if (clickAction != null) action.value = clickAction to inputText
    }

    fun handleClickAction(clickAction: ActionItemData?) = handleAction(clickAction)

    /** Runs the last action (the payment that failed) again; without one there is nothing to retry. */
    fun retryPayment() {
        action.value?.let { action.value = it }
    }
}
