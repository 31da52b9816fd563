package com.zomato.ui.lib.organisms.snippets.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerViewModel

/** A media snippet's video: [videoVM] holds the video set, and its player's state once there is a video. */
class MediaSnippetType1VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The video at [url]; [playable] is its player's state, none without an address. */
    class VideoVM(val url: String?) {
        val playable: ZomatoVideoPlayerViewModel? = if (url.isNullOrEmpty()) null else ZomatoVideoPlayerViewModel()
    }

    var videoVM: VideoVM? = null
        private set

    fun setVideo(url: String?) {
        videoVM = VideoVM(url)
    }

    fun play() {
        videoVM?.playable?.playing = true
    }

    fun pause() {
        videoVM?.playable?.playing = false
    }
}
