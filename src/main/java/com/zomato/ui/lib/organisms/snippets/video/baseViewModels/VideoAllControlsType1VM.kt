package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.l_2
import com.application.zomato.login.TouchDispatchListener

/**
 * The state of a video's controls: a tap on the video shows or hides them, unless touch is
 * disabled; shown, they hide again after [AUTO_HIDE_MS].
 */
class VideoAllControlsType1VM {
    var touchDisabled = false
    var controlsShown = true
    private var gestureDetector: GestureDetector? = null
    private val autoHide = l_2(this, 27)

    fun isTouchDisabled() = touchDisabled

    fun getGestureDetector(): GestureDetector? = gestureDetector

    /**
     * Takes the touches of the video's [view].
     */
    fun attachTo(view: View) {
        gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                controlsShown = !controlsShown
                view.removeCallbacks(autoHide)
                if (controlsShown) view.postDelayed(autoHide, AUTO_HIDE_MS)
                return true
            }
        })
        view.setOnTouchListener(TouchDispatchListener(this, 1))
    }

    fun hideControls() {
        controlsShown = false
    }

    companion object {
        const val AUTO_HIDE_MS = 3000L
    }
}
