package com.library.zomato.ordering.searchv14.tracking

import com.library.zomato.jumbo2.Jumbo

/** The search filters' analytics. */
object FilterV14Tracker {
    enum class FilterAction { Apply }

    /** Records [action] taken on the filters of [source]. */
    @JvmStatic
    fun trackFilterAction(action: FilterAction, source: String) {
        Jumbo.writeEvent(listOf("FilterV14Action", action.name, source))
    }
}
