package com.zomato.android.zmediakit.video.helper.viewhelper

import android.os.Looper
import android.view.View
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher

/** Drives a video view: its mute button flips the player between muted and full volume. */
class VideoViewHelper(muteButton: View, val viewModel: ViewModel) {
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
    }

    class ViewModel(val player: Player?)

    init {
        muteButton.setOnClickListener(ViewClickDispatcher(this, 21))
    }
}
