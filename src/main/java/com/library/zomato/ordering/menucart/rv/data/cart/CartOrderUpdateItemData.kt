package com.library.zomato.ordering.menucart.rv.data.cart

/** The cart row to show for a changed order item, with the state of the change. */
class CartOrderUpdateItemData(val cartUpdateState: Int, val orderItemData: CartOrderItemData?)
