package com.zomato.android.locationkit.utils

/**
 * Where a location search was opened from; [source] is the name it is tracked and passed on under.
 */
enum class LocationSearchSource(val source: String) {
    ADDRESS_BOOK("address_book"),
    ORDER_CART("order_cart"),
    QUICK_GROCERY("quick_grocery"),
}
