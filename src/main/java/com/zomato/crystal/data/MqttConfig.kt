package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName

/** How live updates are received; [retryTimeDiff] is the seconds between polls, none to stop. */
data class MqttConfig(@SerializedName("retry_time_diff") val retryTimeDiff: Long? = null)
