package payments.zomato.paymentkit.models

import java.io.Serializable

/** What the payment options are asked for: the city paid in. */
data class PaymentMethodRequest(val cityId: Int? = null) : Serializable
