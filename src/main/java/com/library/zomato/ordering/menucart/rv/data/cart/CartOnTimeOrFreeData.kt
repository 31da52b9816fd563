package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The cart's on-time-or-free row: the item it offers. */
data class CartOnTimeOrFreeData(val itemName: String? = null) : UniversalRvData
