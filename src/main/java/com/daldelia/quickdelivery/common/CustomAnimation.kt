/*
 * Moves a progress bar between two values at an even pace, because the interpolator is linear.
 */
package com.daldelia.quickdelivery.common

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.ProgressBar

/** Runs [progressBar]'s progress from [from] to [to] over the animation's duration. */
class CustomAnimation(private val progressBar: ProgressBar, private val from: Float, private val to: Float) : Animation() {
    init {
        interpolator = LinearInterpolator()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // For example, going from 20 to 80, a time of 0.25 gives 35; toInt cuts off any fraction.
        progressBar.progress = (from + (to - from) * interpolatedTime).toInt()
    }
}
