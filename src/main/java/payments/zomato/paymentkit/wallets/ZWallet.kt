package payments.zomato.paymentkit.wallets

import java.io.Serializable

/** A linked wallet: its [id] and [type] (the wallet's provider). */
data class ZWallet(val id: Int? = null, val type: String? = null) : Serializable
