package com.zomato.library.mediakit.reviews.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A tag a review can carry (such as "Great service"). */
data class ReviewTagItemData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("text") val text: String? = null
) : Serializable
