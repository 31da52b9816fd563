package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.ActionRunnable
import androidx.activity.l_2
import androidx.lifecycle.MutableLiveData
import com.application.zomato.login.TouchDispatchListener

/**
 * The state of a video's controls: a tap on the video shows or hides them, unless touch is
 * disabled; controls shown by a tap hide again after [AUTO_HIDE_MS] (with [autoHideControls], fading
 * out and telling [controlsVisibility]).
 */
class VideoAllControlsType1VM {
    var touchDisabled = false
    private var shown = true
    val controlsShown: Boolean get() = shown
    var autoHideControls = false

    /** False each time the controls are hidden on their own. */
    val controlsVisibility = MutableLiveData<Boolean>()
    private var gestureDetector: GestureDetector? = null
    private var controlsVisibilityHelper: ControlsVisibilityHelper? = null
    private val autoHide = l_2(this, 27)
    private val autoHideNotify = ActionRunnable(this, 22)

    fun isTouchDisabled() = touchDisabled

    fun getGestureDetector(): GestureDetector? = gestureDetector

    fun getControlsVisibilityHelper(): ControlsVisibilityHelper? = controlsVisibilityHelper

    fun setControlsShown(shown: Boolean) {
        this.shown = shown
    }

    fun notifyControlsHidden() {
        controlsVisibility.value = false
    }

    /**
     * Takes the touches of the video's [view], whose alpha shows the controls.
     */
    fun attachTo(view: View) {
        controlsVisibilityHelper = ControlsVisibilityHelper(view)
        gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                shown = !shown
                controlsVisibilityHelper?.animateAlpha(if (shown) 1f else 0f)
                view.removeCallbacks(autoHide)
                view.removeCallbacks(autoHideNotify)
                if (shown) view.postDelayed(if (autoHideControls) autoHideNotify else autoHide, AUTO_HIDE_MS)
                return true
            }
        })
        view.setOnTouchListener(TouchDispatchListener(this, 1))
    }

    fun hideControls() {
        shown = false
        controlsVisibilityHelper?.animateAlpha(0f)
    }

    /** Fades the controls' [view] in or out. */
    class ControlsVisibilityHelper(private val view: View) {
        fun animateAlpha(alpha: Float) {
            view.animate().alpha(alpha).setDuration(200).start()
        }
    }

    companion object {
        const val AUTO_HIDE_MS = 3000L
    }
}
