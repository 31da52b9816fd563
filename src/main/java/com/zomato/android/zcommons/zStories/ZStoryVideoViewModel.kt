package com.zomato.android.zcommons.zStories

import android.widget.VideoView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Plays a story's video in [videoView] while its page is resumed and [playWhenReady] allows;
 * [onDestroy] stops it for good.
 */
class ZStoryVideoViewModel(private val videoView: VideoView, private val playWhenReady: () -> Boolean) : DefaultLifecycleObserver {
    /** Where playback stands: [position] in milliseconds. */
    class PlaybackInfo(val position: Long)

    inner class PlaybackHelper {
        fun getPlaybackInfo(): PlaybackInfo? = if (released) null else PlaybackInfo(videoView.currentPosition.toLong())
    }

    val playbackHelper = PlaybackHelper()
    private var released = false

    fun getPlaybackState(): String = when {
        released -> "released"
        videoView.isPlaying -> "playing"
        else -> "paused"
    }

    fun onDestroy() {
        if (released) return
        released = true
        videoView.stopPlayback()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!released && playWhenReady()) videoView.start()
    }

    override fun onPause(owner: LifecycleOwner) {
        if (!released) videoView.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) = onDestroy()
}
