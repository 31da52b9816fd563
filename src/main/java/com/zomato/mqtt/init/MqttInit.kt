package com.zomato.mqtt.init

import com.zomato.mqtt.MqttEventTracker

/** The MQTT kit's setup: its event logger is the tracker the app installed ([MqttTrackerHolder]). */
object MqttInit {
    @JvmStatic
    val eventLogger: MqttEventTracker? get() = MqttTrackerHolder.tracker
}
