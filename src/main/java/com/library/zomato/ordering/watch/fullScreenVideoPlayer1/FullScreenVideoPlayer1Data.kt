package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import java.io.Serializable

/** One video of the full-screen player and what its share button shares. */
class FullScreenVideoPlayer1Data : Serializable {
    var shareData: Any? = null
}
