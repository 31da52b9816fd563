package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.library.zomato.ordering.utils.ViewActionRunnable
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView

/**
 * The order page's video snippet: an autoplaying video plays while the snippet is on screen.
 */
class CrystalVideoSnippetType1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val playerView = ZomatoVideoPlayerView(context).also { addView(it) }
    var autoplay = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(ViewActionRunnable(this, 27))
    }

    /** Plays the video when [play], and then only if it autoplays unless the user [byUser] asked. */
    fun updatePlayback(play: Boolean, byUser: Boolean) {
        playerView.viewModel.playing = play && (byUser || autoplay)
    }

    companion object {
        @JvmStatic
        fun updateVideoState(snippet: CrystalVideoSnippetType1) {
            snippet.playerView.viewModel.playing = snippet.autoplay && snippet.isShown
        }
    }
}
