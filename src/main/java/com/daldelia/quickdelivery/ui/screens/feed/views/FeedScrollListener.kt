/*
 * Keeps a running vertical scroll offset on the fragment and reports it, together with feed meta
 * and the status bar theme, to the host context when that context implements FeedScrollCallback.
 * The offset is the sum of all dy values, forced back to 0 whenever the list can no longer scroll
 * up.
 */
package com.daldelia.quickdelivery.ui.screens.feed.views

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.databinding.FeedBinding
import com.daldelia.quickdelivery.ui.screens.feed.utils.FeedScrollCallback

/**
 * Tracks the feed's vertical scroll offset and reports it to the hosting activity.
 */
class FeedScrollListener(val feedFragment: FeedFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Starting from 0, scrolls of dy 30 and then -10 leave the offset at 20.
        feedFragment.scrollOffset += dy

        // canScrollVertically(-1) is true while content remains above the viewport and false once
        // the list is at its top.
        val isScrollUp = (feedFragment.getViewBinding() as FeedBinding).qdRv.canScrollVertically(-1)

        if (isScrollUp.not())
            // At the top, the accumulated sum is discarded, so the reported offset there is always
            // 0.
            feedFragment.scrollOffset = 0

        (feedFragment.context as? FeedScrollCallback)?.run {
            // meta and theme stay null until the first feed response arrives, and the layout
            // manager is null unless it is a GridLayoutManager.
            onFeedScrolled(
                feedFragment.scrollOffset,
                feedFragment.getViewModel().let { if (it.firstFeedResponseData.value == null) null else it.firstFeedResponseData.value?.meta },
                feedFragment.getViewModel().let {
                    // The first missing level yields null, the same result as a plain safe-call
                    // chain.
                    when{
                        it.firstFeedResponseData.value == null -> null
                        it.firstFeedResponseData.value?.layoutConfig == null -> null
                        it.firstFeedResponseData.value?.layoutConfig?.statusBar == null -> null
                        else ->   it.firstFeedResponseData.value?.layoutConfig?.statusBar?.theme
                    } },
                recyclerView.layoutManager as? GridLayoutManager)

        }

    }

}
