package com.library.zomato.ordering.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** The cart's strip telling an offer is available: its text and the action a tap on it takes. */
data class CartOfferAvailableStripData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("click_action") val actionData: ActionItemData? = null
) : UniversalRvData, Serializable
