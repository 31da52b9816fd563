package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.data.OrderItem

/**
 * The dishes chosen from one restaurant: each item id with the order items it was added as.
 */
class CartSelection(var resId: Int = 0) {
    val selectedItems: LinkedHashMap<String, ArrayList<OrderItem>> = LinkedHashMap()
}
