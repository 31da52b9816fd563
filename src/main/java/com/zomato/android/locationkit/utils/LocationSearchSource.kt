package com.zomato.android.locationkit.utils

/**
 * Where a location search was opened from, as the trackers name it.
 */
enum class LocationSearchSource(val source: String) {
    ORDER_CART("order_cart")
}
