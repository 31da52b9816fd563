package com.library.zomato.ordering.menucart.helpers

import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ZMenuItem

/** Helpers over the menu's list items. */
class MenuCartHelper {
    companion object {
        /** The dish a row of the menu list shows, or null for other rows. */
        fun getMenuItemData(data: Any?): ZMenuItem? = data as? ZMenuItem

        /** Every order item of a cart kept by item id, in one list. */
        fun getOrderItems(cartItems: Map<String?, List<OrderItem>>?): ArrayList<OrderItem> =
            ArrayList(cartItems.orEmpty().values.flatten())
    }
}
