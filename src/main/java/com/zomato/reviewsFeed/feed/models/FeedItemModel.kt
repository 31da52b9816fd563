package com.zomato.reviewsFeed.feed.models

import com.zomato.commons.events.EventKey
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetData

/**
 * A feed post changed elsewhere (liked, edited): its [postId] and new [data]. Posted on the event
 * bus under [FeedItemModel.Companion].
 */
data class FeedItemModel(val postId: String? = null, val data: FeedSnippetData? = null) {
    companion object : EventKey
}
