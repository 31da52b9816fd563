package com.library.zomato.ordering.menucart.rv.data.cart

/**
 * The dialog telling that some cart items can't be had: the restaurant, its texts and buttons, the
 * reason code it shows for and the items concerned.
 */
data class CartNonAvailableDialogData(
    val resId: Int,
    val imageUrl: String,
    val title: String?,
    val subtitle: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val reasonCode: Int,
    val items: List<Any?>
)
