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

    /** Queues a cart event with the cart's restaurant, item count and what it is about. */
    @JvmStatic
    fun trackCartEvent(
        eventName: String,
        resId: String,
        itemCount: String,
        instruction: String?,
        pills: String?,
        source: String,
        itemId: String?,
        isPickupFlow: Boolean
    ) {
        Jumbo.writeEvent(listOf(eventName, resId, itemCount, instruction, pills, source, itemId, isPickupFlow))
    }
}
