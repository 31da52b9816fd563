package com.google.firebase.sessions

import org.json.JSONObject

/** Stand-in for Firebase Sessions' short-named event serialiser (not served here): [b] writes an event as JSON. */
class s {
    class Encoder {
        fun a(event: r): String = JSONObject().put("event_type", event.eventType).put("session_id", event.sessionId).toString()
    }

    companion object {
        @JvmField
        val b = Encoder()
    }
}
