package com.library.zomato.ordering.fab

import com.zomato.ui.atomiclib.data.text.TextData

/** The menu button's look: its tooltip, and the title and subtitle over its list. */
class MenuFabButtonData(val tooltipConfig: ToolTipConfigData? = null, val fabListConfigData: FabListConfigData? = null) {
    class FabListConfigData(val title: TextData? = null, val subtitle1Data: TextData? = null)
}
