package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/**
 * A video story page, with a "more" icon among its right icons, a container at its foot and the
 * tracking entries its taps are logged under.
 */
data class ZStoryType4Data(
    val videoUrl: String? = null,
    val rightIconsContainer: RightIconsContainer? = null,
    val bottomContainer: ZStoriesTopContainer? = null,
    val trackingDataList: List<TrackingData>? = null,
    val trackingData: StoryTrackingData? = null
) : Serializable {
    /** The tracking entries the page's taps are logged under. */
    data class StoryTrackingData(val trackingDataList: List<TrackingData>? = null) : Serializable

    data class RightIconsContainer(val moreIcon: MoreIcon? = null) : Serializable
    data class MoreIcon(val icon: IconData? = null, val clickAction: ActionItemData? = null) : Serializable
}
