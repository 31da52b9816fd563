package com.application.zomato.tabbed.home

import com.library.zomato.ordering.data.OrderItem

/**
 * The last instant-cart item a bus event carried, under its item id.
 */
object InstantCartItemCache {
    @JvmField
    val items = HashMap<String?, ArrayList<OrderItem>>()
}
