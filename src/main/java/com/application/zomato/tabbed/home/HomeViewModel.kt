package com.application.zomato.tabbed.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.video.NetworkVideoData

/**
 * The home screen's state: a click action posted on [clickActionEvent] is carried out by the
 * screen; a video set on [pipVideoData] plays in the home's picture-in-picture player.
 */
class HomeViewModel : ViewModel() {
    val clickActionEvent = MutableLiveData<ActionItemData>()
    val pipVideoData = MutableLiveData<NetworkVideoData?>()
}
