package com.daldelia.quickdelivery.ui.screens.feed.utils

import androidx.recyclerview.widget.GridLayoutManager
import com.daldelia.quickdelivery.ui.screens.feed.models.FeedMeta

/** The screen hosting the feed, told of each scroll: the offset from the top and the page's look. */
interface FeedScrollCallback {
    fun onFeedScrolled(scrollOffset: Int, meta: FeedMeta?, statusBarTheme: String?, layoutManager: GridLayoutManager?)
}
