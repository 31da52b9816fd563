/*
 * Holds the hand-cricket room page as separate LiveData streams, one for each field of
 * HCRoomResponse, plus errorLiveData for a failure message, so each part can be observed on its
 * own. Nothing in the class sets them, so callers post the values.
 */
package com.zomato.gamification.handcricket.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.gamification.handcricket.lobby.HCLobbyResponse
import com.zomato.gamification.trivia.models.TriviaToolbarData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData

/** The hand-cricket room's page, part by part, and the message of a failed load. */
class HCRoomViewModel : ViewModel() {
    val toolbarLiveData = MutableLiveData<TriviaToolbarData>()
    val headerLiveData = MutableLiveData<HCLobbyResponse.HeaderData>()
    val bottomImageLiveData = MutableLiveData<ImageData>()
    val pageLoadActionLiveData = MutableLiveData<ActionItemData>()
    val bgGradientLiveData = MutableLiveData<GradientColorData>()
    val errorLiveData = MutableLiveData<String>()
}
