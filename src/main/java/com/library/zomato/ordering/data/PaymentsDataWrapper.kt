package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A click action's payment: the method to pay with and the amount, and the confirmation it shows
 * (its header's title).
 */
data class PaymentsDataWrapper(
    val paymentMethodType: String? = null,
    val amount: Double? = null,
    val confirmationView: ConfirmationView? = null
) : Serializable {
    class ConfirmationView(val header: Header? = null) : Serializable

    class Header(val titleData: TextData? = null) : Serializable
}
