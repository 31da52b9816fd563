package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import java.io.Serializable

/**
 * One video of the full-screen player: the snippet it came from, the video, how it is shown and
 * what its share button shares; the aspect ratio and config are the video's own.
 */
class FullScreenVideoPlayer1Data : Serializable {
    var shareData: Any? = null
    var parentData: ImageTextSnippetDataType20? = null
    var from: BaseVideoData? = null
    var originalAspectRatio: Float? = null
    var fullscreen = false

    val aspectRatio: Float? get() = from?.aspectRatio
    val fullScreenVideoConfig get() = from?.fullScreenVideoConfig
}
