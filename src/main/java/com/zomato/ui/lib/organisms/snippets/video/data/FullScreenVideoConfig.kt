package com.zomato.ui.lib.organisms.snippets.video.data

import java.io.Serializable

/** How a video plays full screen: whether it starts by itself (1). */
class FullScreenVideoConfig(var autoplay: Int? = null) : Serializable
