package com.library.zomato.ordering.menucart.rv.data.cart

/**
 * The full-page cart's header: the delivery location it names and the header's state.
 */
data class CartHeaderData(val title: String?, val state: Int?)
