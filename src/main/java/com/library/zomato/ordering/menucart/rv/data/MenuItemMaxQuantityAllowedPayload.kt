package com.library.zomato.ordering.menucart.rv.data

/** The most of item [itemId] that a cart may now hold. */
data class MenuItemMaxQuantityAllowedPayload(val itemId: String?, val maxQuantity: Int)
