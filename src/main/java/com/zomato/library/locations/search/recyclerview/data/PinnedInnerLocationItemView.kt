package com.zomato.library.locations.search.recyclerview.data

import android.animation.ValueAnimator
import android.content.Context
import android.widget.FrameLayout
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher

/** A pinned location of the location search, which widens as it is shown. */
class PinnedInnerLocationItemView(context: Context) : FrameLayout(context) {
    interface Callback {
        fun onPinnedLocationClicked(locationItemData: LocationItemData)
    }

    var locationItemData: LocationItemData? = null
    var callback: Callback? = null

    init {
        setOnClickListener(ClickDispatcher(this, 8))
    }

    /** Widens the view from its current width to [width] pixels. */
    fun animateWidth(width: Float) {
        ValueAnimator.ofFloat((layoutParams?.width ?: 0).coerceAtLeast(0).toFloat(), width).apply {
            duration = 300
            addUpdateListener(SwitchingAnimatorUpdateListener(this@PinnedInnerLocationItemView, 9))
            start()
        }
    }
}
