package com.library.zomato.jumbo2

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The app's analytics pipeline: events are queued in the order they are written, to be sent in
 * batches.
 */
object Jumbo {
    private val queue = ConcurrentLinkedQueue<Any>()

    /** The events written and not sent yet, oldest first. */
    val pendingEvents: List<Any> get() = queue.toList()

    @JvmStatic
    fun writeEvent(event: Any) {
        queue.add(event)
    }
}
