package com.zomato.mqtt.init

import com.zomato.mqtt.MqttEventTracker

/** The tracker the app installs for the MQTT kit's events; none, they are not tracked. */
object MqttTrackerHolder {
    @JvmStatic
    var tracker: MqttEventTracker? = null
}
