package com.library.zomato.ordering.menucart.tracking

import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Tracks a menu session. */
class MenuTrackingHelper {
    /** Tracks that the rows [items] of the [source] list came into view ([isRefresh] for a redraw of the same rows). */
    fun trackItems(source: String, items: List<UniversalRvData>?, isRefresh: Boolean) {
        Jumbo.trackEvent("MenuItemsShown", "menu", source, items.orEmpty().size.toString(), if (isRefresh) "refresh" else "show")
    }

    fun trackMenuFabTapped(resId: String) {
        Jumbo.trackEvent("MenuFabTapped", "menu", resId, "", "tap")
    }
}
