package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import java.io.Serializable

/** What the full-screen player opens: the videos, the one to start at, the page they came from and whether it plays on. */
class FullScreenVideoPlayer1PageData(
    val startIndex: Int,
    val videoDataList: List<FullScreenVideoPlayer1Data>,
    val pageData: TvShowDetailPageData?,
    val autoplay: Boolean
) : Serializable
