/*
 * Multiplies the controller's currentZoomRatio by each pinch step's scale factor and passes the
 * result back, so 2.0 at factor 1.1 becomes 2.2. With no controller or value, it starts from 0.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.view.ScaleGestureDetector
import androidx.appcompat.app.F

class PhotoZoomGestureListener(val host: CameraHostFragment) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val currentZoomRatio: Float = host.cameraController?.run {
            F.i()
            h?.a()?.f()?.value?.d() ?: 0.0f
        } ?: 0.0f
        val scaleFactor = detector.scaleFactor
        host.cameraController?.run {
            F.i()
            h?.b()?.a(currentZoomRatio * scaleFactor)
        }
        // Returning true makes the detector reset its scale factor, so each step scales the ratio
        // already applied.
        return true
    }
}
