package com.zomato.ui.lib.data.listing

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A row of a text listing: its title, icon and tag, the action a tap on it runs, the spacing
 * around it, the corners it rounds (pixels; null keeps them square) and whether a separator
 * follows it.
 */
class TextListingData(
    @SerializedName("title") val title: TextData? = null,
    @SerializedName("icon") val icon: IconData? = null,
    @SerializedName("tag") val tag: TagData? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    val topRadius: Float? = null,
    val bottomRadius: Float? = null,
    val showSeparator: Boolean = false
) : UniversalRvData, SpacingConfigurationHolder, Serializable {
    @SerializedName("tracking_data")
    var trackingDataList: List<TrackingData>? = null

    @SerializedName("clevertap_tracking_data")
    var cleverTapTrackingDataList: List<TrackingData>? = null
}
