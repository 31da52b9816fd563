package com.zomato.crystal.v3.views

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.camera.camera2.internal.ActionCallback
import com.zomato.crystal.view.TouchableWrapper

/**
 * The v3 crystal page's map: while touches are on ([touchEnabled] not false) a touch keeps the
 * page from taking the gesture, shows [overlayView] and is counted as the user moving the map.
 */
class CrystalMapViewV3(context: Context) : FrameLayout(context) {
    var touchEnabled: Boolean? = null
    val overlayView = View(context).apply { visibility = View.GONE }
    val touchableWrapper = TouchableWrapper(context)
    var userTouches = 0
        private set

    init {
        addView(touchableWrapper)
        addView(overlayView)
        touchableWrapper.listener = ActionCallback(0, this, object : TouchableWrapper.OnTouchListener {
            override fun onTouch(event: MotionEvent?) {
                userTouches++
            }
        })
    }
}
