package payments.zomato.paymentkit.premiumcheckout

import java.io.Serializable

/**
 * How the premium checkout starts: the state it first shows.
 */
data class PremiumCheckoutConfig(val initialState: String?) : Serializable
