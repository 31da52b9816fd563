package com.library.zomato.ordering.dine.commons.cart

/** A failed dining payment as the cart shows it: how to try the payment again. */
class DineCartPaymentFailureUIData(val retryPaymentLambda: (() -> Unit)? = null)
