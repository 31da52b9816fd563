package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** A feed post: the person's image, what a tap on the post does, and its tracking entries. */
data class FeedSnippetData(
    @SerializedName("image") val imageData: ImageData? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @SerializedName("tracking_data") val feedPostTrackingDataList: List<FeedPostTrackingData>? = null
) : Serializable
