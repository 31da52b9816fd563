package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.view.MotionEvent
import android.view.View

/** Takes every touch of the scroll view it is set on, so a hand can't scroll it. */
class ScrollViewTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
