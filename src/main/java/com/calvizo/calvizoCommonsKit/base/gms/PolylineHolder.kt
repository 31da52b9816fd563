package com.calvizo.calvizoCommonsKit.base.gms

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.Polyline
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher

/** A route drawn twice on a map: [sourcePolyline] whole, and [animatedPolyline] shrinking from its start. */
class PolylineHolder(val sourcePolyline: Polyline, val animatedPolyline: Polyline) {
    /** Wears the animated route away from its start to its end. */
    fun animate(durationMs: Long) {
        ValueAnimator.ofInt(0, 100).apply {
            duration = durationMs
            addUpdateListener(AnimatorUpdateDispatcher(this@PolylineHolder, 4))
            start()
        }
    }
}
