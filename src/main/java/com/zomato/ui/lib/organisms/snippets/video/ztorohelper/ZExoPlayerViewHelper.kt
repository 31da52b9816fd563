package com.zomato.ui.lib.organisms.snippets.video.ztorohelper

import android.net.Uri

/** Ties a video, shown by its [videoThumbnail] until it plays, to its [player]. */
class ZExoPlayerViewHelper(val playerType: String?, val videoThumbnail: Uri) {
    /** Whether the video plays. */
    class Player {
        var isPlaying = false
            private set

        fun resume() {
            isPlaying = true
        }

        fun pause() {
            isPlaying = false
        }
    }

    val player = Player()

    class Builder {
        var playerType: String? = null
        var videoThumbnail: Uri? = null

        /** The helper, or null without a video address. */
        fun build(): ZExoPlayerViewHelper? =
            videoThumbnail?.takeIf { it.toString().isNotEmpty() }?.let { ZExoPlayerViewHelper(playerType, it) }
    }
}
