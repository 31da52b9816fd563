package payments.zomato.paymentkit.cards

import java.io.Serializable

/** A saved card: its [id] and the last digits shown for it. */
data class ZCard(val id: Int? = null, val lastDigits: String? = null) : Serializable
