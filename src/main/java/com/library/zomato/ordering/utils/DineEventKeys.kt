package com.library.zomato.ordering.utils

import com.zomato.commons.events.EventKey

/** The key of the dining flow's events on the app's event bus; each event's data names what happened. */
object DineEventKeys {
    @JvmField
    val eventKey: EventKey = object : EventKey {}
}
