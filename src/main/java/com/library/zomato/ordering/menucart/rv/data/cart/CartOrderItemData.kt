package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.OrderItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A cart row of an order item. */
class CartOrderItemData(val orderItem: OrderItem? = null) : UniversalRvData
