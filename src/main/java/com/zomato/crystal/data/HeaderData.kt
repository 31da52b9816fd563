package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

/** The tracking page's header: its subtitle and the user's other active orders. */
data class HeaderData(
    @SerializedName("subtitle") val subtitle: TextData? = null,
    @SerializedName("active_orders") val activeOrders: ArrayList<ActiveOrder>? = null,
    @SerializedName("switch_order_data") val switchOrderData: SwitchOrderData? = null
)
