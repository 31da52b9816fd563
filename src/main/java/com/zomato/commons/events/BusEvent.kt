package com.zomato.commons.events

/** An event of the app's event bus: [key] names what happened, [payload] carries its data. */
class BusEvent(val key: Any, @JvmField val payload: Any? = null) {
    /** The event's data, as Kotlin callers read [payload]. */
    val data: Any? get() = payload
}
