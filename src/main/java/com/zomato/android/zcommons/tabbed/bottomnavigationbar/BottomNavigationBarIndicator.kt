package com.zomato.android.zcommons.tabbed.bottomnavigationbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.media3.exoplayer.source.SwitchDispatchRunnable

/**
 * The mark under the selected tab of the bottom bar, one tab wide: [moveTo] slides it under the
 * tab at a position. When its size changes it is put back under [currentPosition] on the next turn
 * (SwitchDispatchRunnable kind 18).
 */
class BottomNavigationBarIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var currentPosition = 0
        private set

    fun moveTo(position: Int, animate: Boolean) {
        currentPosition = position
        val x = position * width.toFloat()
        animate().cancel()
        if (animate) animate().translationX(x).start() else translationX = x
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post(SwitchDispatchRunnable(this, 18))
    }
}
