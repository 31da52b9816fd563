package com.library.zomato.commonskit.commons

import java.util.concurrent.ConcurrentLinkedQueue

/** The app's front of the CleverTap analytics SDK: events pushed are queued in order, to be sent. */
object CleverTapHelper {
    private val queue = ConcurrentLinkedQueue<Map<String, Any?>>()

    val pushedEvents: List<Map<String, Any?>> get() = queue.toList()

    @JvmStatic
    fun pushEvent(event: Map<String, Any?>) {
        queue.add(event)
    }
}
