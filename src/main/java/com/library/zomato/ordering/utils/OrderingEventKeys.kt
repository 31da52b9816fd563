package com.library.zomato.ordering.utils

/** Keys of the ordering events on the app's event bus. */
object OrderingEventKeys {
    const val CUSTOMISE_ITEM_SELECTED = "customise_item_selected"

    /** An order was placed; its response is the event's data. */
    const val ORDER_PLACED = "order_placed"
}
