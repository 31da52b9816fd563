package com.zomato.cartkit.genericcartV2

import java.io.Serializable

/** What the generic cart opens with: its service type, the params it posts, and the action that opened it. */
data class GenericCartInitModel(
    val serviceType: String?,
    val postParams: Map<String, String>?,
    val source: String?,
    val trackingData: Serializable?,
    val actionData: Serializable?
) : Serializable
