package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import java.io.Serializable

/**
 * What the full-screen player opens: the videos, the one to start at, the page they came from and
 * whether it plays on; whether it loops, shows its top and bottom bars, and where it stops.
 */
class FullScreenVideoPlayer1PageData(
    val startIndex: Int,
    val videoDataList: List<FullScreenVideoPlayer1Data>,
    val pageData: TvShowDetailPageData?,
    val autoplay: Boolean,
    val isLoop: Boolean = false,
    val isShowTopBottomBar: Boolean = false,
    val endDurationMillis: Long? = null
) : Serializable {
    constructor(
        videoDataList: List<FullScreenVideoPlayer1Data>,
        isLoop: Boolean,
        isShowTopBottomBar: Boolean,
        endDurationMillis: Long?
    ) : this(0, videoDataList, null, true, isLoop, isShowTopBottomBar, endDurationMillis)
}
