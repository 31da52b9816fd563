package com.zomato.android.zmediakit.photos.photos.view

import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver

/**
 * Once [preview] is laid out, its pinches go to [detector] (the zoom of [host]'s camera); it
 * listens for that one layout only.
 */
class PreviewLayoutListener(
    private val preview: View,
    private val host: CameraHostFragment,
    private val detector: ScaleGestureDetector
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        preview.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (host.isAdded) {
            preview.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        }
    }
}
