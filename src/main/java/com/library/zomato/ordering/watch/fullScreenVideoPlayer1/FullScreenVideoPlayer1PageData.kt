package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import java.io.Serializable

/**
 * What the full-screen player opens: the videos, the one to start at, the page they came from and
 * whether it plays on; whether it loops, shows its top and bottom bars, and the time it starts at.
 */
class FullScreenVideoPlayer1PageData(
    val startIndex: Int,
    val videoDataList: List<FullScreenVideoPlayer1Data>,
    val pageData: TvShowDetailPageData?,
    val autoplay: Boolean,
    val isLoop: Boolean = false,
    val isShowTopBottomBar: Boolean = false,
    val startDurationMillis: Long? = null
) : Serializable {
    constructor(
        videoDataList: List<FullScreenVideoPlayer1Data>,
        isLoop: Boolean,
        isShowTopBottomBar: Boolean,
        startDurationMillis: Long?
    ) : this(0, videoDataList, null, true, isLoop, isShowTopBottomBar, startDurationMillis)
}
