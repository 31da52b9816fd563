package com.library.zomato.ordering.dine.commons.cart

/** A dine-in cart's failed payment as shown: its message and what retrying the payment runs. */
data class DineCartPaymentFailureUIData(val message: String? = null, val retryPaymentLambda: (() -> Unit)? = null)
