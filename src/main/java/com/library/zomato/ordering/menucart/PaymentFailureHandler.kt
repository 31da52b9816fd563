package com.library.zomato.ordering.menucart

/** What the cart does when a payment fails. */
interface PaymentFailureHandler {
    fun handlePaymentFailure()
}
