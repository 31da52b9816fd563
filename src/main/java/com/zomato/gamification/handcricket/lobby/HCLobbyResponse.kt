package com.zomato.gamification.handcricket.lobby

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The lobby page as the backend sends it: its header. */
data class HCLobbyResponse(@SerializedName("header_data") val headerData: HeaderData? = null) : Serializable {
    data class HeaderData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("click_action") val clickAction: ActionItemData? = null
    ) : Serializable
}
