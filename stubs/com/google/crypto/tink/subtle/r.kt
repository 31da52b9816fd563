package com.google.crypto.tink.subtle

import com.library.zomato.jumbo2.Jumbo

/**
 * Stand-in, under the short name quick delivery calls, for its analytics client (not served here):
 * [j] writes an event's properties to the app's analytics queue.
 */
object r {
    @JvmStatic
    fun j(properties: Map<String, Any?>, extras: Map<String, Any?>?) {
        Jumbo.writeEvent(listOf(properties, extras))
    }
}
