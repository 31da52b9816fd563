package com.zomato.ui.lib.snippets

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener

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
}
