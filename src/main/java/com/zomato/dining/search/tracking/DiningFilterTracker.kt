package com.zomato.dining.search.tracking

import com.library.zomato.jumbo2.Jumbo

/** Tracks what the user does in the dining filters. */
object DiningFilterTracker {
    enum class FilterAction {
        Apply,
        Clear,
        ClearAll
    }

    @JvmStatic
    fun trackFilterAction(action: FilterAction, source: String?) {
        Jumbo.trackEvent("dining_filter_action", "dining", source.orEmpty(), action.name, "event")
    }
}
