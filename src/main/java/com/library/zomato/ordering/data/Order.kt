package com.library.zomato.ordering.data

/**
 * An order as a cart keeps it: its dishes.
 */
class Order {
    var dishes: List<OrderItem>? = null
}
