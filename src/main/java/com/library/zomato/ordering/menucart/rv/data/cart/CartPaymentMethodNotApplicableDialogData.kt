package com.library.zomato.ordering.menucart.rv.data.cart

/**
 * The dialog telling that the chosen payment method can't be used for this cart.
 */
data class CartPaymentMethodNotApplicableDialogData(val title: String?, val message: String?)
