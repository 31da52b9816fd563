package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The full-page cart's header: the delivery location it names, the header's state and what a tap on it does.
 */
data class CartHeaderData(val title: String?, val state: Int?, val clickAction: ActionItemData? = null)
