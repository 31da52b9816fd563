package com.zomato.android.zmediakit.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.library.zomato.ordering.utils.ViewActionRunnable

/**
 * The video player's frame: a tap shows its controls, which hide again after [CONTROLS_TIMEOUT_MS]
 * while the video plays.
 */
class ZomatoVideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val viewModel = ZomatoVideoPlayerViewModel()
    var controlsView: View? = View(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    init {
        setOnClickListener {
            controlsView?.visibility = View.VISIBLE
            postDelayed(ViewActionRunnable(this, 8), CONTROLS_TIMEOUT_MS)
        }
    }

    companion object {
        const val CONTROLS_TIMEOUT_MS = 3000L
    }
}
