package com.zomato.crystal.v3.views

import android.app.Activity
import android.graphics.Point
import com.zomato.crystal.data.CrystalOffersData
import com.zomato.ui.atomiclib.atom.ZButton

/** The marker's pill (the offers' button) shows at the order's marker on the map. */
class MarkerSnippetRunnable(fragment: CrystalTopFragmentV3, offersData: CrystalOffersData, point: Point, activity: Activity) :
    OfferStepRunnable(fragment, offersData, point, activity) {
    override fun step() {
        val container = fragment.offersContainer ?: return
        val pill = ZButton(container.context).apply {
            setButtonData(offersData.offerPillButton)
            x = point.x.toFloat()
            y = point.y.toFloat()
        }
        container.addView(pill)
    }
}
