/*
 * Pops a list row in: its view is set to a reduced scale (0.6 when no start scale is given), made
 * visible, then animated to full size over 250 ms, after which the end callback runs.
 */
package com.zomato.ui.lib.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pops a snippet in: it grows from [startScale] of its size to full size, then [onEnd] runs.
 */
class SnippetAnimator(startScale: Float?) {
    private val fromScale = startScale ?: DEFAULT_START_SCALE

    companion object {
        const val DEFAULT_START_SCALE = 0.6f
        const val DURATION_MS = 250L

        /**
         * Does the same as startAnimation; both are static entry points that Java callers can use.
         */
        @JvmStatic
        fun animate(animator: SnippetAnimator, holder: RecyclerView.ViewHolder, onEnd: Runnable) = startAnimation(animator, holder, onEnd)

        @JvmStatic
        fun startAnimation(animator: SnippetAnimator, holder: RecyclerView.ViewHolder, onEnd: Runnable) {
            val view = holder.itemView
            view.scaleX = animator.fromScale
            view.scaleY = animator.fromScale
            view.visibility = View.VISIBLE
            view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).withEndAction(onEnd).start()
        }
    }
}
