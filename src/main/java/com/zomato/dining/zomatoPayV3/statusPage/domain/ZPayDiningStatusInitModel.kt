package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import java.io.Serializable

/**
 * What the status page is opened with: where it was opened from ([source], "offline" for a
 * booking row), the booking's status fields sent with each fetch, the order whose payment it
 * shows (else the booking's "order_id") and the page the user came from.
 */
data class ZPayDiningStatusInitModel(
    val source: String? = null,
    val bookingStatusData: HashMap<String, Any>? = null,
    val orderId: String? = null,
    val pageData: ZPayDiningStatusPageData? = null
) : Serializable
