package com.zomato.android.locationkit.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * A point of interest near a place (a building, a gate...), as the backend sends it.
 */
data class POIData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("heuristics") val heuristics: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("icon") val icon: IconData? = null,
    @SerializedName("distance_text") val distanceText: String? = null,
    @SerializedName("entity_title") val entityTitle: String? = null,
    @SerializedName("entity_subtitle") val enititySubtitle: String? = null
) : Serializable
