package com.zomato.dining.zomatoPayV3.statusPage.offlineItem

/** A table booking shown while offline: its id, its text and the status fields it is looked up by. */
data class OfflineTRBookingItemData(
    val bookingId: String? = null,
    val title: String? = null,
    val bookingStatusData: HashMap<String, Any> = HashMap()
)
