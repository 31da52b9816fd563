package com.library.zomato.ordering.crystalrevolution.jumbo

import com.library.zomato.jumbo2.Jumbo

/** The order tracking pages' analytics. */
object CrystalJumboTracker {
    /** Records a tap on [source] of the order [orderId] of [resId], in the order's state and tracking status. */
    @JvmStatic
    fun trackClick(
        tabId: String?,
        orderId: String?,
        resId: String?,
        orderState: String?,
        trackingStatus: String?,
        trackingSubStatus: String?,
        source: String,
        var1: String,
        var2: String,
        var3: String
    ) {
        Jumbo.writeEvent(listOf("crystal_tap", tabId, orderId, resId, orderState, trackingStatus, trackingSubStatus, source, var1, var2, var3))
    }
}
