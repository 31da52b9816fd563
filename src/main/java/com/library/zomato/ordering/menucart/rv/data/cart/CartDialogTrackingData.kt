package com.library.zomato.ordering.menucart.rv.data.cart

/**
 * An analytics event of the cart's dialogs and stickies: its name and values.
 */
data class CartDialogTrackingData(val eventName: String, val var1: String?, val var2: String?)
