package com.zomato.ui.lib.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Shows a touched card pressed only after the tap timeout, by running [pressAction], so a swipe
 * through a list does not flash it; lifting the finger clears the press and clicks [pressedView].
 */
class DelayedPressTouchListener(private val pressedView: View, private val pressAction: Runnable) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.postDelayed(pressAction, ViewConfiguration.getTapTimeout().toLong())
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.removeCallbacks(pressAction)
                pressedView.isPressed = false
                if (event.actionMasked == MotionEvent.ACTION_UP) view.performClick()
            }
        }
        return true
    }
}
