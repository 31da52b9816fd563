package com.daldelia.quickdelivery.ui.widgets

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What a type-115 widget sets on the cart when tapped: the cart meta entry [key] and its [value]. */
data class BType115Meta(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
