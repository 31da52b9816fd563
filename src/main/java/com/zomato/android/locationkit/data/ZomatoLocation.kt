package com.zomato.android.locationkit.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A place the app serves, as the backend resolves it: its name, its place id and kind, and where
 * it is.
 */
data class ZomatoLocation(
    @SerializedName("entity_name") val entityName: String? = null,
    @SerializedName("place_id") val placeId: String? = null,
    @SerializedName("place_type") val placeType: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null
) : Serializable
