package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName

/** The tracked order: its stage and its restaurant. */
data class OrderDetails(
    @SerializedName("status") val status: OrderStatus? = null,
    @SerializedName("res_name") val resName: String? = null,
    @SerializedName("res_image_url") val resImageUrl: String? = null
)
