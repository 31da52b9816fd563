package com.zomato.ui.lib.organisms.snippets.video.data

import java.io.Serializable

/**
 * How a video plays full screen: whether it starts by itself (1), its orientation (1: landscape),
 * whether full screen is forced (1) and the second it starts at.
 */
class FullScreenVideoConfig(
    var autoplay: Int? = null,
    var orientation: Int? = null,
    var forceFullScreen: Int? = null,
    var startVideoTime: Int? = null
) : Serializable
