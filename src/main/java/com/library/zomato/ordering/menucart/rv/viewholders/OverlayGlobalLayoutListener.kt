package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.view.ViewTreeObserver

/** Keeps [overlay] just under [anchor] on each of the anchor's layout passes. */
open class OverlayGlobalLayoutListener(val anchor: View, val overlay: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        overlay.x = anchor.x
        overlay.y = anchor.y + anchor.height
    }
}
