package com.library.zomato.ordering.smartmenu

import android.view.View
import com.google.android.exoplayer2.source.x

/**
 * Shows a dish in 3D in [view]; its [renderer] pauses, on the view's queue, when the screen does.
 */
class SmartMenu3dViewHelper(private val view: View, val renderer: SmartMenuRenderer) {
    fun onPause() {
        view.post(x(this, 27))
    }
}
