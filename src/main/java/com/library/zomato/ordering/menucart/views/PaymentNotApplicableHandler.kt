/*
 * Asks the fragment to show the dialog for a payment method that cannot be applied; the dialog
 * data must be non-null.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData

internal class PaymentNotApplicableHandler(private val fragment: BaseCartFragment) : (CartPaymentMethodNotApplicableDialogData?) -> Unit {
    override fun invoke(data: CartPaymentMethodNotApplicableDialogData?) {
        fragment.showPaymentNotApplicableDialog(data!!)
    }
}
