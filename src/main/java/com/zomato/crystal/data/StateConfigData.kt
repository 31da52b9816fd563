package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName

/** The tracking page's configuration for the order's current stage. */
data class StateConfigData(
    @SerializedName("mqtt_config") val mqttConfig: MqttConfig? = null,
    @SerializedName("crystal_type") val crystalType: String? = null
)
