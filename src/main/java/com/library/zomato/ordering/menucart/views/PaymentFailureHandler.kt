/*
 * Unpacks the pair into a flag and optional failure data, and passes both to the fragment's
 * payment failure display.
 */
package com.library.zomato.ordering.menucart.views

import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData

internal class PaymentFailureHandler(private val fragment: BaseCartFragment) : (Pair<Boolean, CartPaymentFailureData?>) -> Unit {
    override fun invoke(pair: Pair<Boolean, CartPaymentFailureData?>) {
        fragment.showPaymentFailure(pair.first, pair.second)
    }
}
