package payments.zomato.paymentkit.upicollect.dto.model

import java.io.Serializable

/** A UPI collect request to [vpa]. */
data class ZUPICollect(val vpa: String? = null) : Serializable
