package com.zomato.crystal.init

import com.library.zomato.jumbo2.Jumbo

/** The order tracking kit's way to the app's analytics. */
class OrderTrackingCommunicator {
    /** Records [eventName] for the order of [tabId] at restaurant [resId] in state [orderState]. */
    fun trackEvent(eventName: String, tabId: String, resId: String, orderState: String) {
        Jumbo.trackEvent(eventName, "crystal", tabId, resId, orderState)
    }
}
