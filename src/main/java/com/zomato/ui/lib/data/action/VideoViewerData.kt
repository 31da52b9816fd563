package com.zomato.ui.lib.data.action

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import java.io.Serializable

/** Plays [videoData] full screen. */
data class VideoViewerData(val videoData: BaseVideoData? = null) : Serializable
