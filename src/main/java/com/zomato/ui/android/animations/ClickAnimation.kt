package com.zomato.ui.android.animations

import android.view.View

/** The short pop a tapped icon gives: it grows a little and settles back. */
class ClickAnimation private constructor() {
    fun animate(view: View?) {
        view ?: return
        view.animate().cancel()
        view.scaleX = 1f
        view.scaleY = 1f
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(DURATION)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start() }
            .start()
    }

    companion object {
        private const val DURATION = 100L
        private val instance = ClickAnimation()

        @JvmStatic
        fun getInstance(): ClickAnimation = instance
    }
}
