package com.zomato.ui.lib.organisms.snippets.video.data

import java.io.Serializable

/** A video snippet's data: its address, aspect ratio (width to height) and how it plays full screen. */
class BaseVideoData : Serializable {
    var url: String? = null
    var aspectRatio: Float? = null
    var fullScreenVideoConfig: FullScreenVideoConfig? = null
}
