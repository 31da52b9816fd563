package com.zomato.reviewsFeed.feed.models

import com.zomato.commons.events.EventKey
import java.io.Serializable

/** A comment posted on a feed post elsewhere; posted on the event bus under [PostCommentPayload.Companion]. */
data class PostCommentPayload(val postId: String? = null, val comment: String? = null) : Serializable {
    companion object : EventKey
}
