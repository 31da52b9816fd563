package com.library.zomato.ordering.utils

/** Builds the ordering kit's analytics events. */
object TrackerHelper {
    /** An event named [name], with the time it was made. */
    @JvmStatic
    fun createEvent(name: String): HashMap<String, Any?> =
        hashMapOf("event_name" to name, "time" to System.currentTimeMillis())
}
