package com.daldelia.quickdelivery.common.custom

import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.source.x

/**
 * Zooms a view over [overlay]: while [zoomableView] is shown there, [placeholderView] keeps the
 * view's place in its list.
 */
class ZoomHelper(private val overlay: ViewGroup) {
    var zoomableView: View? = null
    var placeholderView: View? = null

    /** Shows [view] over the overlay, with [placeholder] in its place until the zoom settles. */
    fun startZoom(view: View, placeholder: View?) {
        zoomableView = view
        placeholderView = placeholder
        overlay.addView(view)
        overlay.post(x(this, 7))
    }

    fun dismissZoom() {
        zoomableView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        zoomableView = null
        placeholderView?.visibility = View.VISIBLE
        placeholderView = null
    }
}
