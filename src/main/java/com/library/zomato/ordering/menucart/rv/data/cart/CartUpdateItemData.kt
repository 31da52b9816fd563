package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.OrderItem

/** An order item of the cart that changed, with the state of the change. */
class CartUpdateItemData(val cartUpdateState: Int, val orderItem: OrderItem)
