package com.daldelia.quickdelivery.ui.screens.feed

import com.daldelia.quickdelivery.ui.screens.feed.models.FeedResponseData
import retrofit2.http.GET
import retrofit2.http.Query

/** The quick delivery feed endpoint of the backend. */
interface FeedService {
    @GET("qd/feed")
    suspend fun getFeed(@Query("page_url") pageUrl: String?): FeedResponseData
}
