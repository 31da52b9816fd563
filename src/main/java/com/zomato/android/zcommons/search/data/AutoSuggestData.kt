package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/**
 * A search suggestion: its title, what a tap opens, the actions that go with it, the recent search
 * it came from, the buttons shown under it ([multilineActionButtons]) and its own tracking entries.
 */
class AutoSuggestData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("recent_search_data") val recentSearchData: Any? = null,
    @SerializedName("multiline_action_buttons") val multilineActionButtons: List<MultilineActionButton>? = null,
    @SerializedName("tracking") private val tracking: Tracking? = null
) : Serializable {
    /** A button under the suggestion: its text, what a tap opens and the entries the tap is logged under. */
    class MultilineActionButton(
        @SerializedName("text") val text: String? = null,
        @SerializedName("click_action") val clickAction: ActionItemData? = null,
        @SerializedName("tracking_data") val trackingDataList: List<TrackingData>? = null
    ) : Serializable

    /** The suggestion's own tracking entries, whose common payloads its buttons' taps carry. */
    class Tracking(@SerializedName("tracking_data") val trackingDataList: List<TrackingData>? = null) : Serializable

    fun trackingData(): Tracking? = tracking
}
