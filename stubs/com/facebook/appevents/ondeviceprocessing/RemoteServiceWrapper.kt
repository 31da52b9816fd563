package com.facebook.appevents.ondeviceprocessing

/**
 * Stand-in for the Facebook SDK's remote service wrapper under its short-named members (the SDK
 * is not served here): no on-device service exists, so [b] answers that none is available and
 * keeps the event in [sent].
 */
class RemoteServiceWrapper {
    enum class EventType { MOBILE_APP_INSTALL, CUSTOM_APP_EVENTS }

    val sent = ArrayList<Pair<EventType, String>>()

    fun b(type: EventType, applicationId: String, events: List<Any>): String {
        synchronized(sent) { sent.add(type to applicationId) }
        return "SERVICE_NOT_AVAILABLE"
    }

    companion object {
        @JvmField
        val a = RemoteServiceWrapper()
    }
}
