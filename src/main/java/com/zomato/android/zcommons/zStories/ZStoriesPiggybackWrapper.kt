package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import java.io.Serializable

/** The stories a viewer opens with, the one shown first and how they are laid out. */
class ZStoriesPiggybackWrapper(
    val piggybackData: ArrayList<ZStoryPiggybackData>,
    val startPosition: Int = 0,
    val layoutType: String? = null,
    /** How the stories are laid out on screen ("portrait"...). */
    val orientation: String? = null
) : Serializable {
    /** The story shown now; it starts at [startPosition]. */
    var currentIndex: Int = startPosition
}
