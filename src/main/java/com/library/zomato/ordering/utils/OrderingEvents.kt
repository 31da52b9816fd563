package com.library.zomato.ordering.utils

import com.zomato.commons.events.EventKey

/** The ordering kit's keys on the app's event bus. */
enum class OrderingEvents : EventKey {
    MENU_REFRESH,
    MENU_ITEM_UPDATE,
    SEARCH_REFRESH
}
