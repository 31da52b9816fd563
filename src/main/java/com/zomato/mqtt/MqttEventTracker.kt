package com.zomato.mqtt

/** Where the MQTT kit reports what its client does, one event name at a time. */
interface MqttEventTracker {
    fun trackEvent(ename: String)

    fun logEvent(ename: String) = trackEvent(ename)

    /** A keep-alive ping was sent, or failed with [error]. */
    fun logPing(error: Throwable?) = trackEvent(if (error == null) "PING" else "PING_FAILED")
}
