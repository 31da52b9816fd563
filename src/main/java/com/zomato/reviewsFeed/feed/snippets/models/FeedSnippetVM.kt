package com.zomato.reviewsFeed.feed.snippets.models

/** The feed post a row shows. */
class FeedSnippetVM(var data: FeedSnippetData? = null) {
    /** The person the post is by: the post itself carries them. */
    val personData: FeedSnippetData? get() = data
}
