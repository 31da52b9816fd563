package com.application.zomato.tabbed.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The home screen's state: a click action posted on [clickActionEvent] is carried out by the screen. */
class HomeViewModel : ViewModel() {
    val clickActionEvent = MutableLiveData<ActionItemData>()
}
