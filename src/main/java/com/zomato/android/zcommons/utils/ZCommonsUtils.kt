package com.zomato.android.zcommons.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * Nudges: a short message over a control, pulsed a few times, shown at most [MAX_NUDGES_PER_KEY]
 * times for a key and not again within [NUDGE_COOLDOWN_MS]; and a tapped view's bounce.
 */
object ZCommonsUtils {
    const val NUDGE_COOLDOWN_MS = 60_000L
    const val MAX_NUDGES_PER_KEY = 3

    var nudgeRepeatCount: Int = 2
    var nudgeDurationMs: Long = 600L

    @JvmStatic
    fun isCooldownOver(lastShownAt: Long): Boolean = System.currentTimeMillis() - lastShownAt >= NUDGE_COOLDOWN_MS

    @JvmStatic
    fun canShowNudge(key: String): Boolean = BasePreferencesManager.getInt("nudge_count_$key", 0) < MAX_NUDGES_PER_KEY

    /** Shows [text] in [view] and pulses it; counts one showing for [key]. */
    @JvmStatic
    fun showNudge(view: TextView, repeatCount: Int, durationMs: Long, key: String, text: String?): Animator {
        BasePreferencesManager.putInt(BasePreferencesManager.getInt("nudge_count_$key", 0) + 1, "nudge_count_$key")
        view.text = text
        view.visibility = View.VISIBLE
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.4f, 1f).apply {
            duration = durationMs
            this.repeatCount = repeatCount
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    @JvmStatic
    fun getInstance(): ZCommonsUtils = this

    /**
     * Bounces [view] over [durationMs]: it shrinks to [pressedScale], overshoots its size by
     * [overshoot], falls back short of it by [settle] and comes to rest at its size.
     */
    fun animateBounce(view: View, durationMs: Long, pressedScale: Float, overshoot: Float, settle: Float): Animator {
        val scales = floatArrayOf(1f, pressedScale, 1f + overshoot, 1f - settle, 1f)
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, *scales),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, *scales)
        ).apply {
            duration = durationMs
            start()
        }
    }
}
