package com.zomato.ui.android.tour

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.zomato.dining.smartView.SwitchRunnable

/**
 * A tour's spotlight over the screen: it takes no taps until it has been shown for
 * [TOUCH_DELAY_MS], then a tap closes it.
 */
class SpotlightView(context: Context) : FrameLayout(context) {
    private var touchDisabled = true

    fun setDisableTouch(disabled: Boolean) {
        touchDisabled = disabled
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(SwitchRunnable(this, 11), TOUCH_DELAY_MS)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchDisabled && event.actionMasked == MotionEvent.ACTION_UP) visibility = View.GONE
        return true
    }

    companion object {
        const val TOUCH_DELAY_MS = 1000L
    }
}
