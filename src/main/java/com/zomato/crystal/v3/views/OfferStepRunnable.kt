package com.zomato.crystal.v3.views

import android.app.Activity
import android.graphics.Point
import com.zomato.crystal.data.CrystalOffersData

/**
 * A timed step of the offers' show on [fragment]'s map around the marker's [point]; nothing
 * happens once [activity] is gone.
 */
abstract class OfferStepRunnable(
    protected val fragment: CrystalTopFragmentV3,
    protected val offersData: CrystalOffersData,
    protected val point: Point,
    private val activity: Activity
) : Runnable {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) step()
    }

    protected abstract fun step()
}
