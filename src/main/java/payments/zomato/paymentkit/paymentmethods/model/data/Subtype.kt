package payments.zomato.paymentkit.paymentmethods.model.data

import java.io.Serializable

/** A kind of payment method (card, netbanking, bank transfer...): its [id] and [type]. */
data class Subtype(val id: Int? = null, val type: String? = null) : Serializable
