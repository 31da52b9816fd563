package com.library.zomato.ordering.menucart.viewmodels

import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.library.zomato.ordering.menucart.repo.CartSelection
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData

/** Builds the cart rows of order items. */
class OrderItemDataProvider {
    /**
     * The row of [orderItem] as [selection] now holds it (the same dish and uuid); null when it is
     * no longer in the cart, unless [keepRemoved] asks for the row of the given item.
     */
    fun getOrderItemData(orderItem: OrderItem, selection: CartSelection, repo: CartRepository, keepRemoved: Boolean): CartOrderItemData? {
        val current = selection.selectedItems[orderItem.item_id]?.firstOrNull { it.uuid == orderItem.uuid }
            ?: return if (keepRemoved && repo.resId == selection.resId) CartOrderItemData(orderItem) else null
        return CartOrderItemData(current)
    }
}
