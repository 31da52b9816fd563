package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName
import com.zomato.commons.events.EventKey
import java.io.Serializable

/**
 * The data of an order history refresh (a filter picked): the history is loaded again with
 * [postbackParams]. Posted on the event bus under [OrderHistoryRefreshData.Companion].
 */
data class OrderHistoryRefreshData(@SerializedName("postback_params") val postbackParams: String? = null) : Serializable {
    companion object : EventKey
}
