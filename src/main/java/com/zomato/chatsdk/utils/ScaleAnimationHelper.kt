package com.zomato.chatsdk.utils

import android.view.View
import android.view.animation.Interpolator

/** Shrinks a tapped view and lets it spring back, with [interpolator] (the platform's default when null). */
class ScaleAnimationHelper(private val interpolator: Interpolator?) {
    /** Scales [view] to [scale] over [shrinkSeconds], then back to full size over [restoreSeconds]. */
    fun animate(view: View?, scale: Float, shrinkSeconds: Float, restoreSeconds: Float) {
        view ?: return
        view.animate().scaleX(scale).scaleY(scale).setDuration((shrinkSeconds * 1000).toLong())
            .setInterpolator(interpolator)
            .withEndAction {
                view.animate().scaleX(1f).scaleY(1f).setDuration((restoreSeconds * 1000).toLong()).setInterpolator(interpolator)
            }
    }

    companion object {
        var instance: ScaleAnimationHelper? = null
    }
}
