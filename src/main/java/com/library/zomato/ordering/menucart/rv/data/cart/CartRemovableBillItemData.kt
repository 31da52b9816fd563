package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A bill row the user can take off: its title and its amount. */
data class CartRemovableBillItemData(val id: String? = null, val title: String? = null, val amount: Double = 0.0) : UniversalRvData
