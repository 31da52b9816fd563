package com.zomato.ui.android.animations

import android.view.View

/** Small feedback animations of the UI kit. */
class AnimationHelper private constructor() {
    /** Pops [view] up and back, as a tapped icon does. */
    fun animate(view: View) {
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
    }

    companion object {
        private val instance = AnimationHelper()

        @JvmStatic
        fun getInstance(): AnimationHelper = instance
    }
}
