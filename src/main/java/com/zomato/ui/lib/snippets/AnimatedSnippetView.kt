package com.zomato.ui.lib.snippets

import android.content.Context
import android.widget.FrameLayout
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/**
 * A snippet that draws the eye when shown: it grows and shrinks back [PULSE_COUNT] times, one step
 * every [STEP_MS].
 */
class AnimatedSnippetView(context: Context) : FrameLayout(context) {
    /** Steps taken; a pulse is two steps, out and back. */
    var stepCount = 0
        private set
    private val nextStep = TaskDispatchRunnable(this, 28)

    fun startAnimation() {
        removeCallbacks(nextStep)
        stepCount = 0
        post(nextStep)
    }

    companion object {
        const val PULSE_COUNT = 2
        const val STEP_MS = 300L

        @JvmStatic
        fun runAnimationStep(view: AnimatedSnippetView) {
            if (view.stepCount >= PULSE_COUNT * 2) return
            val scale = if (view.stepCount % 2 == 0) 1.05f else 1f
            view.animate().scaleX(scale).scaleY(scale).setDuration(STEP_MS).start()
            view.stepCount++
            view.postDelayed(view.nextStep, STEP_MS)
        }
    }
}
