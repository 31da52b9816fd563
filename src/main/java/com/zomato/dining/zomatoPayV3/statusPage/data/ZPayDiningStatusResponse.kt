package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.SerializedName

/** The pay status page of one order: its status ("pending", "success", "failed") and texts. */
data class ZPayDiningStatusResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("header") val header: ZPayDiningStatusHeaderData? = null
)
