package com.zomato.android.zcommons.zStories

object ZStoriesConfig {
    /** Where the vertical stories are fetched from. */
    var verticalStoriesUrl: String = "gw/stories/vertical"
}
