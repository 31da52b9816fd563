package com.library.zomato.ordering.menucart.rv.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A button of the delivery menu's header: its text and what a tap does. */
data class DeliveryMenuHeaderItemData(
    @SerializedName("text") val text: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable
