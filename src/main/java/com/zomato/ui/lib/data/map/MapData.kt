/*
 * Holds a map snippet's markers and aerial paths as parsed from the JSON keys given in
 * SerializedName; every field is nullable and defaults to null, so a missing key leaves that part
 * empty rather than failing.
 */
package com.zomato.ui.lib.data.map

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What a map snippet draws: its tagged markers and the dashed aerial paths between two points.
 */
class MapData(
    @SerializedName("markers") val markerList: List<MarkerData>? = null,
    @SerializedName("aerial_paths") val aerialPaths: List<AerialPathData>? = null
) : Serializable {
    /**
     * A marker at a latitude and longitude, with an optional tag; either coordinate may be null.
     */
    class MarkerData(
        @SerializedName("latitude") val latitude: Double? = null,
        @SerializedName("longitude") val longitude: Double? = null,
        @SerializedName("tag") val tag: TagData? = null
    ) : Serializable

    /**
     * A bare latitude and longitude pair, used for the two ends of an aerial path.
     */
    class Coordinates(
        @SerializedName("latitude") val latitude: Double? = null,
        @SerializedName("longitude") val longitude: Double? = null
    ) : Serializable

    /**
     * A path from source to destination, with an optional title.
     */
    class AerialPathData(
        @SerializedName("source") val source: Coordinates? = null,
        @SerializedName("destination") val destination: Coordinates? = null,
        @SerializedName("title") val title: TextData? = null
    ) : Serializable
}
