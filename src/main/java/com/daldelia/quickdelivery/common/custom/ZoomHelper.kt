package com.daldelia.quickdelivery.common.custom

import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.google.android.exoplayer2.source.x

/**
 * Zooms a view over [overlay]: while [zoomableView] is shown there, [placeholderView] keeps the
 * view's place in its list; the view's own parent, index and layout params are kept to put it
 * back when the zoom ends.
 */
class ZoomHelper(private val overlay: ViewGroup) {
    var zoomableView: View? = null
    var placeholderView: View? = null
    var parentOfZoomableView: ViewGroup? = null
    var viewIndex: Int? = null
    var zoomableViewLayoutParams: ViewGroup.LayoutParams? = null

    /** Shows [view] over the overlay, with [placeholder] in its place until the zoom settles. */
    fun startZoom(view: View, placeholder: View?) {
        zoomableView = view
        placeholderView = placeholder
        (view.parent as? ViewGroup)?.let { parent ->
            parentOfZoomableView = parent
            viewIndex = parent.indexOfChild(view)
            zoomableViewLayoutParams = view.layoutParams
            parent.removeView(view)
            placeholder?.let { parent.addView(it, viewIndex ?: 0, view.layoutParams) }
        }
        overlay.addView(view)
        overlay.post(x(this, 7))
    }

    /** Ends the zoom once the current frame is done: the view goes back to its place. */
    fun endZoom() {
        overlay.post(SwitchDispatchRunnable(this, 6))
    }

    fun dismissZoom() {
        zoomableView?.let { if (it.parent === overlay) overlay.removeView(it) }
        zoomableView = null
        placeholderView?.visibility = View.VISIBLE
        placeholderView = null
        parentOfZoomableView = null
        viewIndex = null
        zoomableViewLayoutParams = null
    }
}
