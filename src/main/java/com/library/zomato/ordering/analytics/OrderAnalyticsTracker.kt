package com.library.zomato.ordering.analytics

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogTrackingData

/**
 * The ordering screens' analytics events, written to the app's pipeline.
 */
object OrderAnalyticsTracker {
    @JvmStatic
    fun track(data: CartDialogTrackingData) {
        Jumbo.writeEvent(data)
    }
}
