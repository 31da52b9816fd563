package com.zomato.library.mediakit.reviews.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The action of a delivered order's row: the rating tab it opens. */
data class CrystalDeliveryRatingClickActionData(@SerializedName("tab_id") val tabId: String? = null) : Serializable
