package com.zomato.crystal.view

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The frame over the crystal page's map: it hands every touch to [listener] before the map gets
 * it.
 */
class TouchableWrapper(context: Context) : FrameLayout(context) {
    var listener: OnTouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        listener?.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    interface OnTouchListener {
        fun onTouch(event: MotionEvent?)
    }
}
