package com.clevertap.android.sdk.events

import android.content.Context
import com.clevertap.android.sdk.CleverTapInstanceConfig

/**
 * Stand-in for the analytics SDK's short-named event queue of one account [d] (the SDK is not
 * served here): [h] asks for a group's queue to be flushed; nothing is sent from this host, so
 * the requests are kept in [flushRequests].
 */
class c_2(@JvmField val d: CleverTapInstanceConfig) {
    val flushRequests = mutableListOf<EventGroup>()

    fun h(context: Context, group: EventGroup) {
        flushRequests.add(group)
    }
}
