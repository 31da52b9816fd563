package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData

/** Data that carries the tooltip a screen shows for it. */
interface TooltipDataProvider {
    val tooltipData: TooltipActionData?
}
