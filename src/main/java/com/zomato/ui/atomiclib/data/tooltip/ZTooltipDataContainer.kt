package com.zomato.ui.atomiclib.data.tooltip

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A tooltip as the backend sends it: its text and the spacing it is laid out with. */
class ZTooltipDataContainer(val tooltipData: TooltipWrapper? = null) : Serializable {
    class TooltipWrapper(val data: ZTooltipData? = null) : Serializable

    class ZTooltipData(val title: TextData? = null, var layoutConfigData: LayoutConfigData? = null) : Serializable
}
