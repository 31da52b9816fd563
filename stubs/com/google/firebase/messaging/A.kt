package com.google.firebase.messaging

/**
 * Stand-in for firebase-messaging's topics subscriber (package-private in the served library):
 * [h] is its store of pending topic operations, [g] whether a sync is scheduled or running.
 */
class A(@JvmField val h: Store = Store()) {
    @JvmField
    var g = false

    /** Schedules a sync of the pending operations in [delaySeconds]. */
    fun h(delaySeconds: Long) {
        g = true
        scheduledDelays.add(delaySeconds)
    }

    val scheduledDelays = ArrayList<Long>()

    /** The pending topic operations; [a] is the next, or null. */
    class Store {
        val operations = ArrayDeque<String>()

        fun a(): String? = operations.firstOrNull()
    }
}
