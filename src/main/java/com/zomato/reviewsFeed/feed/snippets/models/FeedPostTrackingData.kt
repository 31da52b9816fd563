package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What a feed post reports about itself when it is tapped. */
data class FeedPostTrackingData(
    @SerializedName("post_id") val postId: String? = null,
    @SerializedName("post_type") val postType: String? = null
) : Serializable
