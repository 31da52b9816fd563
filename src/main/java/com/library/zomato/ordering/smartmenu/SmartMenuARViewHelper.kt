package com.library.zomato.ordering.smartmenu

import android.view.View
import com.google.android.exoplayer2.source.x

/**
 * Shows a dish in AR in [view]; its [arRenderer] pauses, on the view's queue, when the screen does.
 */
class SmartMenuARViewHelper(private val view: View, val arRenderer: SmartMenuRenderer) {
    fun onPause() {
        view.post(x(this, 28))
    }
}
