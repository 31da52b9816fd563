package com.library.zomato.ordering.menucart.repo

/**
 * The cart as it stands: the items chosen (item id to quantity), the delivery location and
 * whether it is a single-serve order.
 */
class CartData {
    val selectedItems: MutableMap<String, Int> = LinkedHashMap()
    var selectedLocation: String? = null
    var isFlowSingleServe: Boolean = false

    val isCartEmpty: Boolean get() = selectedItems.values.none { it > 0 }
}
