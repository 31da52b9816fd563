package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName
import com.zomato.commons.events.EventKey
import java.io.Serializable

/**
 * The data of an "open delight flow" action: the celebration shown, its [title] over its
 * [subtitle]. Posted on the event bus under [OpenDelightFlowActionData.Companion].
 */
data class OpenDelightFlowActionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null
) : Serializable {
    companion object : EventKey
}
