package com.library.zomato.ordering.utils

import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus

/** Asks the search page to load its results again. */
object SearchRefreshUtils {
    fun refreshSearch() = EventBus.post(BusEvent(OrderingEvents.SEARCH_REFRESH))
}
