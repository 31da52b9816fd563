package com.library.zomato.ordering.smartmenu.helpers

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.MenuARMetrics

/** Tracks what happens around the menu's AR view. */
object MenuARTrackingHelper {
    @JvmStatic
    fun trackEvent(eventName: MenuARMetrics.EventName, resId: Int?) {
        Jumbo.sendTable(MenuARMetrics(eventName, resId))
    }
}
