package payments.zomato.paymentkit.paymentmethods.model.data

import java.io.Serializable

/** Opens the payment page for [amount], paid in [currency]. */
data class NextPageDataSelectPaymentMethod(val amount: Double? = null, val currency: String? = null) : Serializable
