package com.zomato.android.locationkit.data

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * A place the app serves, as the backend resolves it: its name, its place id and kind, and where
 * it is.
 */
data class ZomatoLocation(
    @SerializedName("entity_name") var entityName: String? = null,
    @SerializedName("place_id") val placeId: String? = null,
    @SerializedName("place_type") val placeType: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null
) : Serializable {
    @SerializedName("poi_id") var poiId: String? = null
    @SerializedName("display_title") var displayTitle: String? = null
    @SerializedName("display_subtitle") var displaySubtitle: String? = null
    @SerializedName("entity_latitude") var entityLatitude: Double? = null
    @SerializedName("entity_longitude") var entityLongitude: Double? = null
    /** The points of interest near this place. */
    @SerializedName("pois") var pois: List<POIData>? = null
    @SerializedName("address_template") var addressTemplate: String? = null
    /** Where the place ranks among the user's locations; lower comes first. */
    @SerializedName("order_location") var orderLocation: Int? = null
    @SerializedName("place") var place: String? = null
    @SerializedName("city") var city: String? = null
    @SerializedName("icon") var icon: IconData? = null
    @SerializedName("distance_text") var distanceText: String? = null
    @SerializedName("entity_title") var entityTitle: String? = null
    @SerializedName("entity_subtitle") var entitySubtitle: String? = null

    /** The place's coordinates, when it has both. */
    val latLng: LatLng?
        get() = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null

    /** How the map's pin snaps to this place. */
    class SnappingConfig : Serializable

    /** The prompt shown to update this place. */
    class LocationPrompt : Serializable
}
