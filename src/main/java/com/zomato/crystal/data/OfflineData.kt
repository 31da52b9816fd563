package com.zomato.crystal.data

import com.zomato.ui.atomiclib.data.text.TextData

/** What the tracking page shows of an order while offline, kept in the cache. */
data class OfflineData(
    val title: TextData,
    val activeOrders: ArrayList<ActiveOrder>?,
    val switchOrderData: SwitchOrderData?,
    val offlineItems: List<TextData>?,
    val crystalType: String?
)
