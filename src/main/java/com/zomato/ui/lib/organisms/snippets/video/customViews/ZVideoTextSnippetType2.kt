package com.zomato.ui.lib.organisms.snippets.video.customViews

import android.content.Context
import android.widget.FrameLayout

/**
 * A video snippet with text under it; a tap on it goes to [mVolume] with its data and the video's
 * state at that moment.
 */
class ZVideoTextSnippetType2(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onVideoTextSnippetType2Clicked(data: String?, videoState: Long?)
    }

    /** What the snippet's renderer tells it about the video: the position played to. */
    class RendererActions(var videoState: Long? = null)

    var mVolume: Interaction? = null
    var snippetData: String? = null
    var rendererActions: RendererActions? = null

    init {
        setOnClickListener(ViewClickDispatcher(this, 0))
    }
}
