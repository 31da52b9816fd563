package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.tabbed.location.LocationTooltipData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The location row of a tabs header: the image on its left, its title and subtitle (their colours) and its tooltip. */
data class LocationHeaderData(
    @SerializedName("left_image") val leftImage: ImageData? = null,
    @SerializedName("title") val title: TextData? = null,
    @SerializedName("subtitle") val subtitle: TextData? = null,
    @SerializedName("tooltip") val tooltipData: LocationTooltipData? = null
) : Serializable
