package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.map.MapData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The offers shown around the order's marker on the tracking map: the marker, the offers, the pill
 * that shows them again, and the order's timeline (whose first snippet the pill belongs to).
 */
data class CrystalOffersData(
    @SerializedName("marker_data") val markerData: MapData.MarkerData? = null,
    @SerializedName("timeline_data_v2") val timelineDataV2: TimelineDataV2? = null,
    @SerializedName("offer_pill_button") val offerPillButton: ButtonData? = null,
    @SerializedName("offers") val offers: List<SnippetResponseData>? = null,
    @SerializedName("config") val config: Config? = null
) : Serializable {
    data class TimelineDataV2(
        @SerializedName("order_status_timeline_data") val orderStatusTimelineData: List<SnippetResponseData>? = null
    ) : Serializable

    /** [shimmerMaxCount]: how many times an offer snippet shimmers once shown. */
    data class Config(@SerializedName("shimmer_max_count") val shimmerMaxCount: Int? = null) : Serializable
}
