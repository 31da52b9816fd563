package com.zomato.ui.lib.utils

import android.view.View

/**
 * Plays a press on a view: it shrinks to a scale and springs back, then [onEnd] runs.
 */
class ViewScaleAnimator(private val onEnd: Runnable?) {
    /** Shrinks [view] to [scale] over [pressSeconds] and back over [releaseSeconds]. */
    fun animateClick(view: View, scale: Float, pressSeconds: Float, releaseSeconds: Float) {
        view.animate().scaleX(scale).scaleY(scale).setDuration((pressSeconds * 1000).toLong()).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration((releaseSeconds * 1000).toLong()).withEndAction { onEnd?.run() }.start()
        }.start()
    }
}
