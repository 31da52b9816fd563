package com.zomato.ui.lib.snippets

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/** A bar filled from the left in [progressView] to the share of [maxProgress] reached. */
class LinearProgressBar(context: Context) : FrameLayout(context) {
    val containerView: View = this
    val progressView = View(context)
    var maxProgress = 100
    var progressData: LinearProgressBarData? = null
    val defaultCornerRadius = 0f
    private var progress = 0

    init {
        addView(progressView, LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Fills the bar from where it is to [progress]. */
    fun animateProgress(progress: Int) {
        ValueAnimator.ofInt(this.progress, progress).apply {
            duration = 300
            addUpdateListener(SwitchingAnimatorUpdateListener(this@LinearProgressBar, 12))
            start()
        }
        this.progress = progress
    }

    /** Fills the bar by itself, [PROGRESS_STEP] every [STEP_MS], until it is full. */
    fun startProgress() {
        post(TaskDispatchRunnable(this, 27))
    }

    companion object {
        const val PROGRESS_STEP = 10
        const val STEP_MS = 300L

        @JvmStatic
        fun advanceProgress(bar: LinearProgressBar) {
            if (bar.progress >= bar.maxProgress) return
            bar.animateProgress((bar.progress + PROGRESS_STEP).coerceAtMost(bar.maxProgress))
            bar.postDelayed(TaskDispatchRunnable(bar, 27), STEP_MS)
        }
    }
}
