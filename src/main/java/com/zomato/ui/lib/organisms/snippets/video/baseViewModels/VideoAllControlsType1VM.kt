package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.application.zomato.login.TouchDispatchListener

/**
 * The state of a video's controls: a tap on the video shows or hides them, unless touch is
 * disabled.
 */
class VideoAllControlsType1VM {
    var touchDisabled = false
    var controlsShown = true
    private var gestureDetector: GestureDetector? = null

    fun isTouchDisabled() = touchDisabled

    fun getGestureDetector(): GestureDetector? = gestureDetector

    /**
     * Takes the touches of the video's [view].
     */
    fun attachTo(view: View) {
        gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                controlsShown = !controlsShown
                return true
            }
        })
        view.setOnTouchListener(TouchDispatchListener(this, 1))
    }
}
