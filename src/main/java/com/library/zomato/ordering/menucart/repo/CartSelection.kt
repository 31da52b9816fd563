package com.library.zomato.ordering.menucart.repo

import com.library.zomato.commonskit.CommonsKitInstance
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.utils.ZUtilKT

/**
 * A restaurant's cart repository as the cart sees it: the restaurant, and each item id with the
 * order items it was added as.
 */
interface CartSelection {
    var resId: Int
    val selectedItems: LinkedHashMap<String, ArrayList<OrderItem>>

    /** Which kind of cart it is; a delivery cart unless the repository says otherwise. */
    val cartIdentifier: SavedCartIdentifier get() = SavedCartIdentifier.O2_CART

    /**
     * Keeps the cart for later beside the other restaurants' carts and gives what was kept; an
     * empty cart is no longer kept (null).
     */
    fun saveCart(): SavedCartEntity? {
        if (selectedItems.isEmpty()) {
            ZUtilKT.removeSavedCartForRes(resId, cartIdentifier)
            return null
        }
        val order = Order().apply { dishes = selectedItems.values.flatten() }
        val saved = SavedCartEntity(resId, cartIdentifier = cartIdentifier, orderJson = CommonsKitInstance.getGson().toJson(order))
        saved.timestamp = System.currentTimeMillis()
        ZUtilKT.saveCartForRes(saved)
        return saved
    }

    /** Holds the cart kept for its restaurant, if any, in place of the one it held. */
    fun loadSavedCart() {
        selectedItems.clear()
        ZUtilKT.getSavedCartForRes(resId, cartIdentifier)?.getOrder()?.dishes?.forEach { selectedItems.getOrPut(it.item_id.orEmpty()) { ArrayList() }.add(it) }
    }

    /** Adds [count] of [orderItem] to the cart: one not in it yet enters with [count], one in it gets [count] more; its total follows. */
    fun addItem(orderItem: OrderItem, count: Int) {
        val items = selectedItems.getOrPut(orderItem.item_id ?: "") { ArrayList() }
        if (orderItem !in items) {
            items.add(orderItem)
            orderItem.quantity = count
        } else {
            orderItem.quantity += count
        }
        orderItem.total_cost = orderItem.unit_cost * orderItem.quantity
    }

    /** Takes [count] of [orderItem] out of the cart; at none it leaves the cart. */
    fun removeItem(orderItem: OrderItem, count: Int) {
        orderItem.quantity = maxOf(orderItem.quantity - count, 0)
        orderItem.total_cost = orderItem.unit_cost * orderItem.quantity
        if (orderItem.quantity == 0) {
            val key = orderItem.item_id ?: ""
            selectedItems[key]?.remove(orderItem)
            if (selectedItems[key].isNullOrEmpty()) selectedItems.remove(key)
        }
    }
}
