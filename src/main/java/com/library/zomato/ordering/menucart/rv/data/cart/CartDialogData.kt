package com.library.zomato.ordering.menucart.rv.data.cart

import payments.zomato.paymentkit.basePaymentHelper.NextActionType

/**
 * A message dialog the cart shows, with its buttons and what dismissing it leads to.
 */
data class CartDialogData(
    val title: String?,
    val message: String?,
    val subtitle: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val isCancellable: Boolean = true,
    val nextActionType: NextActionType? = null
)
