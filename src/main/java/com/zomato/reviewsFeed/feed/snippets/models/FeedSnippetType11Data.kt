package com.zomato.reviewsFeed.feed.snippets.models

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The type-11 feed snippet: its button.
 */
data class FeedSnippetType11Data(val buttonData: ButtonData? = null)
