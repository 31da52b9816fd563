package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A marker of the tracking map; its [id] is the title of its map marker. */
data class MarkerData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("info_window") val infoWindowData: InfoWindowData? = null
) : Serializable
