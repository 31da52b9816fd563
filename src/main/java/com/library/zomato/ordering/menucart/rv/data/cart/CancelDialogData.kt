package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.PromoCodeData
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * What the cancel dialog of a failed payment shows: its title, the cart's address, the payment
 * method tried, the promo applied and how it shows, and the gold membership's note.
 */
class CancelDialogData(
    val type: Int,
    val title: String?,
    val address: String?,
    val paymentInstrument: PaymentInstrument?,
    val paymentMethod: String?,
    val promoCodeData: PromoCodeData?,
    val promoDisplayType: String?,
    val isGoldEnabled: Boolean,
    val goldInfoText: String?
)
