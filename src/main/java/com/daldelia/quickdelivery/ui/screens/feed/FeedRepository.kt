/*
 * Creates one Retrofit FeedService per repository and passes each fetch straight to it.
 */
package com.daldelia.quickdelivery.ui.screens.feed

import com.daldelia.quickdelivery.ui.screens.feed.models.FeedResponseData
import com.zomato.commons.network.retrofit.RetrofitHelper

/** Fetches the feed pages from the backend. */
class FeedRepository {
    private val service = RetrofitHelper.createService(FeedService::class.java, "Zomato")

    /**
     * Throws on a failed call; FeedViewModel.fetchFeed catches that and stores null.
     */
    suspend fun fetchFeed(pageUrl: String?): FeedResponseData = service.getFeed(pageUrl)
}
