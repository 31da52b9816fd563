package com.library.zomato.ordering.menucart.tracking

import com.library.zomato.jumbo2.Jumbo

/** Tracks a menu session. */
class MenuTrackingHelper {
    fun trackMenuFabTapped(resId: String) {
        Jumbo.trackEvent("MenuFabTapped", "menu", resId, "", "tap")
    }
}
