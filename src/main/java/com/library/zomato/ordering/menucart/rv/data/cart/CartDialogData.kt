package com.library.zomato.ordering.menucart.rv.data.cart

/**
 * A message dialog the cart shows.
 */
data class CartDialogData(val title: String?, val message: String?)
