package payments.zomato.paymentkit.banks

import java.io.Serializable

/** A bank the user can pay from: its [id] and [name]. */
data class ZBank(val id: Int? = null, val name: String? = null) : Serializable
