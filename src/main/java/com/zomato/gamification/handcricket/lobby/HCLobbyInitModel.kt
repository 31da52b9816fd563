package com.zomato.gamification.handcricket.lobby

import java.io.Serializable

/** What the lobby opens with: its [pageType] and the body its page is asked for with. */
data class HCLobbyInitModel(val pageType: String? = null, var postBody: String? = null) : Serializable
