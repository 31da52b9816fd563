package payments.zomato.paymentkit.payondelivery

import java.io.Serializable

/** A saved pay-on-delivery option. */
data class ZPayOnDelivery(val id: Int? = null) : Serializable
