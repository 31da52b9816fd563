package com.zomato.crystal.view

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/** The frame over the tracking page's map: it hands every touch to [listener] before the map gets it. */
class MapTouchWrapper(context: Context) : FrameLayout(context) {
    var listener: TouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        listener?.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    interface TouchListener {
        fun onTouchEvent(ev: MotionEvent)
    }
}
