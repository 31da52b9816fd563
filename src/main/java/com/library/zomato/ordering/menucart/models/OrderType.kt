package com.library.zomato.ordering.menucart.models

/** How an order is served; [deliveryModePickup] is the delivery mode a menu opens with for it. */
enum class OrderType(val deliveryModePickup: String) {
    DINEOUT("pickup"),
    DELIVERY("delivery")
}
