package com.zomato.crystal.v3.views

import android.app.Activity
import android.graphics.Point
import com.zomato.crystal.data.CrystalOffersData

/** The last step of the offers' show: the radar around the marker stops and goes. */
class RadarSnippetRunnable(fragment: CrystalTopFragmentV3, offersData: CrystalOffersData, point: Point, activity: Activity) :
    OfferStepRunnable(fragment, offersData, point, activity) {
    override fun step() {
        val radar = fragment.radarView ?: return
        radar.animationStarted = false
        fragment.offersContainer?.removeView(radar)
        fragment.radarView = null
    }
}
