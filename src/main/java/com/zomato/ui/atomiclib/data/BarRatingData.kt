package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

/** A star rating shown as a bar: a rating with the colours of its inner and outer containers. */
class BarRatingData(
    value: Double? = null,
    tagText: TextData? = null,
    subtitle: TextData? = null,
    tagSize: String? = null,
    tagColorData: ColorData? = null,
    @SerializedName("container_border_color") val containerBorderColor: ColorData? = null,
    @SerializedName("container_bg_color") val containerBackgroundColor: ColorData? = null,
    @SerializedName("outer_container_border_color") val outerContainerBorderColor: ColorData? = null,
    @SerializedName("outer_container_bg_color") val outerContainerBackgroundColor: ColorData? = null
) : RatingData(value, tagText, subtitle, null, tagSize, tagColorData)
