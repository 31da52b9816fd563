package com.zomato.ui.lib.utils

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/** A pulse of a view: it grows to [scale] times its size around its centre and back, [repeats] times. */
class ViewAnimation(scale: Float, durationMs: Long, repeats: Int) :
    ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f) {
    init {
        duration = durationMs
        repeatMode = Animation.REVERSE
        repeatCount = repeats * 2 - 1
    }
}
