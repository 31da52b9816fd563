package com.library.zomato.ordering.crystalrevolution.data.interactions

import java.io.Serializable

/** Calls [number] through a masked number the backend gives for [orderId]. */
data class MaskCallAction(
    val orderId: String? = null,
    val number: String? = null,
    val additionalPostParams: String? = null,
    val maskCallType: String? = null
) : Serializable
