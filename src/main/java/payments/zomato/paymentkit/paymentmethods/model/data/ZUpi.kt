package payments.zomato.paymentkit.paymentmethods.model.data

import java.io.Serializable

/** A saved UPI id. */
data class ZUpi(val upiId: String? = null) : Serializable
