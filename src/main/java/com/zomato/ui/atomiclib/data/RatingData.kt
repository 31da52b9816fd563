package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A star rating as the backend sends it: its value, the text beside the stars and a subtitle
 * (underlined on request), the size tag and the colours of the stars.
 */
open class RatingData(
    @SerializedName("value") val value: Double? = null,
    @SerializedName("tag_text") val tagText: TextData? = null,
    @SerializedName("subtitle") val subtitle: TextData? = null,
    @SerializedName("should_underline") val shouldUnderline: Boolean? = null,
    @SerializedName("tag_size") val tagSize: String? = null,
    @SerializedName("tag_color") val tagColorData: ColorData? = null,
    @SerializedName("default_color") val defaultColor: ColorData? = null,
    @SerializedName("star_color") val starColor: ColorData? = null,
    @SerializedName("border_color") val borderColor: ColorData? = null,
    @SerializedName("star_unfilled_color") val starUnfilledColor: ColorData? = null
) : Serializable
