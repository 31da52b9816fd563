package payments.zomato.paymentkit.models

import java.io.Serializable

/**
 * The card that pays without its CVV: what the no-CVV flow tells about it.
 */
data class NoCvvDetailsData(val title: String?) : Serializable
