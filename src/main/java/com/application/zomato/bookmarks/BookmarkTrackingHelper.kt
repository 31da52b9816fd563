package com.application.zomato.bookmarks

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.zomato.ui.lib.data.action.DeeplinkActionData

/** Logs taps on the bookmarks page. */
object BookmarkTrackingHelper {
    /** Logs a tap on a collection's action; a deep link's address goes with it. */
    @JvmStatic
    fun trackActionClick(actionData: Any?) {
        Jumbo.trackEvent(EventTable.builder().apply {
            eventName = "BookmarkCollectionActionTapped"
            var1 = (actionData as? DeeplinkActionData)?.url
        }.build())
    }
}
