package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher

/** A row of the aerobar; its [container] is drawn with corners of [cornerRadius] px. */
class AeroBarItemHolder(itemView: View, val cornerRadius: Float) : BaseAeroBarViewHolder(itemView) {
    val container: FrameLayout? = itemView as? FrameLayout

    /** Shifts the row's fill from colour [from] to [to], to mark a change in it. */
    fun flashBackground(from: Int, to: Int) {
        ValueAnimator.ofArgb(from, to).apply {
            duration = 500
            addUpdateListener(AnimatorUpdateDispatcher(this@AeroBarItemHolder, 8))
            start()
        }
    }
}
