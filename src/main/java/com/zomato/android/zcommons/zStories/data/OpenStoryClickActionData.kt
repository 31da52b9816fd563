package com.zomato.android.zcommons.zStories.data

import java.io.Serializable

/** Opens the stories viewer on the stories [url] gives for [postBody], laid out by [orientation]. */
data class OpenStoryClickActionData(
    val url: String? = null,
    val postBody: String? = null,
    val orientation: String? = null,
    val data: StoryData? = null
) : Serializable {
    /** The story collections the tapped item stands for. */
    data class StoryData(val storyCollections: List<StoryCollection>? = null) : Serializable

    data class StoryCollection(val id: String? = null, val title: String? = null) : Serializable
}
