package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A video story page, with a "more" icon among its right icons. */
data class ZStoryType4Data(val videoUrl: String? = null, val rightIconsContainer: RightIconsContainer? = null) : Serializable {
    data class RightIconsContainer(val moreIcon: MoreIcon? = null) : Serializable
    data class MoreIcon(val icon: IconData? = null, val clickAction: ActionItemData? = null) : Serializable
}
