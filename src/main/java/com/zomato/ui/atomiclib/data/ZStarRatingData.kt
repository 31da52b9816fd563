package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A star rating as the backend sends it: its value, the star icon, the texts of the rating and
 * its count, a tag text and the size ([tagSize], a RATING_DIMEN_TYPES name) it is shown in.
 */
data class ZStarRatingData(
    @SerializedName("value") @Expose val value: Double? = null,
    @SerializedName("tag_text") @Expose val tagText: TextData? = null,
    @SerializedName("rating_value") @Expose val ratingValue: TextData? = null,
    @SerializedName("rating_count") @Expose val ratingCount: TextData? = null,
    @SerializedName("icon") @Expose val iconData: IconData? = null,
    @SerializedName("size") @Expose val tagSize: String? = null
) : Serializable
