package com.zomato.ui.lib.organisms.snippets.imagetext.type20

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import java.io.Serializable

/** A video snippet: its video, its tracking and the description shown under it. */
class ImageTextSnippetDataType20(
    val video: BaseVideoData? = null,
    val trackingDataList: List<TrackingData>? = null,
    val cleverTapTrackingDataList: List<TrackingData>? = null,
    val description: TextData? = null
) : Serializable {
    /** A snippet of just [videoData]. */
    constructor(videoData: BaseVideoData?) : this(video = videoData)
}
