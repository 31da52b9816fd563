package com.zomato.ui.lib.organisms.snippets.imagetext.type20

import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import java.io.Serializable

/** A video snippet: its video and its tracking. */
class ImageTextSnippetDataType20(
    val video: BaseVideoData? = null,
    val trackingDataList: List<TrackingData>? = null,
    val cleverTapTrackingDataList: List<TrackingData>? = null
) : Serializable {
    /** A snippet of just [videoData]. */
    constructor(videoData: BaseVideoData?) : this(video = videoData)
}
