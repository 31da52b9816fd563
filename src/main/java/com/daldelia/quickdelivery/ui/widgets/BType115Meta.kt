package com.daldelia.quickdelivery.ui.widgets

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What the type-115 cart widget asks the cart to change: the item and the quantity it should have. */
data class BType115Meta(
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("quantity") val quantity: Int? = null
) : Serializable
