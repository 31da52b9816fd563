package com.zomato.mqtt

/** Where the MQTT client connects ([serverUri]), as whom ([clientId], [username]), and its keep-alive (s). */
class ZMqttClientConfig(
    val serverUri: String,
    val clientId: String,
    val username: String? = null,
    val keepAliveSeconds: Int = 60
)
