package com.zomato.android.zmediakit.video.helper.viewhelper

import android.os.Looper
import android.view.View
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener

/**
 * Drives a video view: its mute button flips the player between muted and full volume, its play
 * button ([playPauseView]) plays or pauses it.
 */
class VideoViewHelper(muteButton: View, val viewModel: ViewModel, playPauseView: View? = null) {
    /** The player under the short names the helper reads: [F] checks the calling thread, [Z] is the volume. */
    class Player {
        @JvmField
        var Z: Float = 1f

        fun F() {
            check(Looper.myLooper() == Looper.getMainLooper()) { "Player is accessed on the wrong thread" }
        }

        fun setVolume(volume: Float) {
            F()
            Z = volume
        }

        var prepared = false
            private set
        var playing = false
            private set

        fun prepare() {
            F()
            prepared = true
        }

        /** Plays once prepared. */
        fun play() {
            F()
            playing = prepared
        }

        fun pause() {
            F()
            playing = false
        }
    }

    /** The player and whether it is meant to play ([shouldPlay]). */
    class ViewModel(val player: Player?) {
        var shouldPlay = false

        fun isPlaying(): Boolean = player?.playing == true

        fun play() {
            shouldPlay = true
            player?.play()
        }
    }

    val videoViewModel: ViewModel get() = viewModel

    /** Gets the player ready to play, if it is not yet. */
    fun preparePlayback() {
        viewModel.player?.takeUnless { it.prepared }?.prepare()
    }

    init {
        muteButton.setOnClickListener(ViewClickDispatcher(this, 21))
        playPauseView?.setOnClickListener(ClickDispatchListener(this, 9))
    }
}
