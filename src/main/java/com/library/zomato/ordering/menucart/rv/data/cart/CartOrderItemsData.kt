package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The cart's list of ordered items, shown [expanded] or folded. */
data class CartOrderItemsData(var expanded: Boolean = false) : UniversalRvData
