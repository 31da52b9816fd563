package com.zomato.crystal.v3.views

import android.view.View
import com.zomato.crystal.util.CrystalTooltipUtils

/** Hides [fragment]'s tooltip container once its tooltip goes away. */
class TooltipDismissCallbackV3(private val fragment: CrystalFragmentV3) : CrystalTooltipUtils.DismissCallback {
    override fun onTooltipDismissed() {
        fragment.tooltipContainer?.visibility = View.GONE
    }
}
