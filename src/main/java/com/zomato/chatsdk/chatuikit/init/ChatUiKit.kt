package com.zomato.chatsdk.chatuikit.init

import com.library.zomato.jumbo2.Jumbo

/** What the chat UI kit uses of the app. */
object ChatUiKit {
    /** Sends the chat's events to the app's analytics. */
    class EventTracker {
        fun trackEvent(name: String, params: HashMap<String, Any>?) {
            Jumbo.writeEvent(listOf(name, params.orEmpty()))
        }
    }

    private val eventTracker = EventTracker()

    @JvmStatic
    fun getEventTracker(): EventTracker = eventTracker
}
