package com.zomato.mqtt

/** Where the MQTT kit reports what its client does, one event name at a time. */
interface MqttEventTracker {
    fun trackEvent(ename: String)
}
