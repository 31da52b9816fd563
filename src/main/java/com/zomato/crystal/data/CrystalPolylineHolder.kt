package com.zomato.crystal.data

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.Polyline
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher

/** A route drawn twice on a map: [sourcePolyline] whole, and [animatedPolyline] shrinking from its start. */
class CrystalPolylineHolder(val sourcePolyline: Polyline, val animatedPolyline: Polyline) {
    /** Wears the animated route away from its start to its end. */
    fun animate(durationMs: Long) {
        ValueAnimator.ofInt(0, 100).apply {
            duration = durationMs
            addUpdateListener(AnimatorUpdateDispatcher(this@CrystalPolylineHolder, 10))
            start()
        }
    }
}
