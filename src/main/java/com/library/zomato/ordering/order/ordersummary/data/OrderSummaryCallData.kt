package com.library.zomato.ordering.order.ordersummary.data

/** A call row of the order summary: whom it calls, at [phoneNumbers], and whether the call is masked. */
data class OrderSummaryCallData(
    val title: String? = null,
    val phoneNumbers: ArrayList<String>? = null,
    val isCallMaskingEnabled: Boolean = false
)
