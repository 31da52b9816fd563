package com.zomato.gamification.handcricket.room

import com.google.gson.annotations.SerializedName
import com.zomato.gamification.handcricket.lobby.HCLobbyResponse
import com.zomato.gamification.trivia.models.TriviaToolbarData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** The hand-cricket room's page as the backend sends it; the action is run as the page loads. */
data class HCRoomResponse(
    @SerializedName("toolbar_data") val toolbarData: TriviaToolbarData? = null,
    @SerializedName("header_data") val headerData: HCLobbyResponse.HeaderData? = null,
    @SerializedName("bottom_image") val bottomImage: ImageData? = null,
    @SerializedName("page_load_action") val pageLoadAction: ActionItemData? = null,
    @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null
) : Serializable
