/*
 * Holds the wallet terms that Gson fills from the backend's snake_case keys, exposed only through
 * getters over private fields.
 */
package payments.zomato.paymentkit.creditlinewallet.viewmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The credit-line wallet's terms as the backend sends them. */
data class CreditLineWalletData(
    @SerializedName("credit_limit_amount") private val creditLimitAmount: String? = null,
    @SerializedName("grace_period_message") private val gracePeriodMessage: String? = null
) : Serializable {
    /**
     * This is null when the answer lacks credit_limit_amount. The view model then reports Empty.
     */
    fun getCreditLimitAmount(): String? = creditLimitAmount

    fun getGracePeriodMessage(): String? = gracePeriodMessage
}
