package com.library.zomato.ordering.dine.commons.cart

/** A failed dining payment as the cart shows it: its message and how to try the payment again. */
class DineCartPaymentFailureUIData(
    val message: String? = null,
    val retryPaymentLambda: (() -> Unit)? = null
)
