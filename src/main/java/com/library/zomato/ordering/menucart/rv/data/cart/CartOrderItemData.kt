package com.library.zomato.ordering.menucart.rv.data.cart

/** A cart row of an order item. */
class CartOrderItemData
