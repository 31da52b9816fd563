package com.zomato.gamification.trivia.lobby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.gamification.trivia.models.TriviaServerStatusResponseData

/**
 * The trivia lobby's state: the game server's status. The game server is not part of the build,
 * so [fetchData] reads its clock from the device.
 */
class TriviaLobbyViewModel : ViewModel() {
    val serverStatus = MutableLiveData<TriviaServerStatusResponseData>()

    fun fetchData() {
        serverStatus.value = TriviaServerStatusResponseData(System.currentTimeMillis())
    }
}
