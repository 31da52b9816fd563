package com.zomato.reviewsFeed.feed.snippets.models

/** The feed post a row shows. */
class FeedSnippetVM(var data: FeedSnippetData? = null)
