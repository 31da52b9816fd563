package com.zomato.ui.lib.atom

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable
import com.zomato.ui.lib.databinding.LayoutUnlockButtonBinding

/** A button that fills with progress as it unlocks. */
class ZUnlockButton(context: Context) : FrameLayout(context) {
    val binding = LayoutUnlockButtonBinding.inflate(LayoutInflater.from(context), this)

    /** Set once the unlock animation has ended. */
    var isUnlocked = false

    /** Shows the unlocked state and shrinks the button to a pill, once it has been drawn. */
    fun unlock() {
        post(TaskDispatchRunnable(this, 6))
    }

    /** Fills the progress from its current width to [width] pixels. */
    fun animateProgress(width: Int) {
        ValueAnimator.ofInt(binding.progressView.layoutParams.width.coerceAtLeast(0), width).apply {
            duration = 500
            addUpdateListener(AnimatorUpdateDispatcher(this@ZUnlockButton, 12))
            start()
        }
    }
}
