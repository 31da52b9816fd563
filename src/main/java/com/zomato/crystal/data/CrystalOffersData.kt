package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The offers the order tracking map shows: the order's timeline, the pill that opens them, the
 * marker they come out of, the offers and how many placeholders a loading offer shows.
 */
data class CrystalOffersData(
    @SerializedName("timeline_data_v2") val timelineDataV2: TimelineDataV2? = null,
    @SerializedName("offer_pill_button") val offerPillButton: ButtonData? = null,
    @SerializedName("marker_data") val markerData: MarkerData? = null,
    @SerializedName("offers") val offers: List<SnippetResponseData>? = null,
    @SerializedName("config") val config: Config? = null
) : Serializable {
    data class TimelineDataV2(@SerializedName("order_status_timeline_data") val orderStatusTimelineData: List<SnippetResponseData>? = null) : Serializable

    /** A map marker: its [id] and place. */
    data class MarkerData(
        @SerializedName("id") val id: String? = null,
        @SerializedName("latitude") val latitude: Double? = null,
        @SerializedName("longitude") val longitude: Double? = null
    ) : Serializable

    data class Config(@SerializedName("shimmer_max_count") val shimmerMaxCount: Int? = null) : Serializable
}
