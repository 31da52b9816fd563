package com.zomato.android.zcommons.search.data

import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import java.io.Serializable

/** The pills of the location header, as the backend sends them: the right one may carry a tooltip. */
class LocationHeaderPillData(val rightPillContainer: PillContainerData? = null) : Serializable {
    class PillContainerData(val tooltipDataContainer: ZTooltipDataContainer? = null) : Serializable
}
