package com.library.zomato.commonskit.commons

import com.library.zomato.jumbo2.Jumbo

/**
 * The consumer app's analytics events, written to the app's pipeline.
 */
object ZConsumerTracker {
    /** Records where a location search was opened from. */
    @JvmStatic
    fun trackLocationSearchSource(source: String) {
        Jumbo.trackEvent("LocationSearchSource", "location", source, "", "")
    }

    /** Records event [eventId] of a location prompt of [type]. */
    @JvmStatic
    fun trackEvent(eventId: Int, type: String) {
        Jumbo.trackEvent("LocationPromptEvent", "location", type, eventId.toString(), "")
    }

    /** Records an action on saved address [addressId], taken from [source]. */
    @JvmStatic
    fun trackAddressAction(addressId: String, source: String) {
        Jumbo.trackEvent("AddressAction", "address", source, addressId, "")
    }
}
