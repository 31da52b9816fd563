package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.data.OrderItem

/**
 * A restaurant's cart repository as the cart sees it: the restaurant, and each item id with the
 * order items it was added as.
 */
interface CartSelection {
    var resId: Int
    val selectedItems: LinkedHashMap<String, ArrayList<OrderItem>>
}
