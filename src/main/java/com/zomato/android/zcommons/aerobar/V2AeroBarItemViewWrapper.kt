package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator
import android.content.Context
import android.widget.FrameLayout
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher

/** Holds one aerobar item's view, which slides in from the side. */
class V2AeroBarItemViewWrapper(context: Context) : FrameLayout(context) {
    /** Slides the item in from [fromX] pixels to its place. */
    fun slideIn(fromX: Float) {
        ValueAnimator.ofFloat(fromX, 0f).apply {
            duration = 300
            addUpdateListener(AnimatorUpdateDispatcher(this@V2AeroBarItemViewWrapper, 7))
            start()
        }
    }
}
