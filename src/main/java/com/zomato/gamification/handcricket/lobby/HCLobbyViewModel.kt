package com.zomato.gamification.handcricket.lobby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The lobby's current page, and the actions its screen is to run. */
class HCLobbyViewModel : ViewModel() {
    val currentResponse = MutableLiveData<HCLobbyResponse>()
    val actionLD = MutableLiveData<ActionItemData>()

    fun handleActionItemData(action: ActionItemData?, source: String?) {
        if (action != null) actionLD.value = action
    }
}
