package com.zomato.crystal.view

import android.view.View
import com.zomato.crystal.util.CrystalTooltipUtils

/** Hides [fragment]'s tooltip container once its tooltip goes away. */
class TooltipDismissCallbackV2(private val fragment: CrystalFragmentV2) : CrystalTooltipUtils.DismissCallback {
    override fun onTooltipDismissed() {
        fragment.tooltipContainer?.visibility = View.GONE
    }
}
