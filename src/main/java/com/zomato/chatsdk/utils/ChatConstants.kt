package com.zomato.chatsdk.utils

/** The chat kit's fixed settings. */
object ChatConstants {
    /** Failed MQTT connects in a row that are retried before the chat falls back to polling. */
    const val mqttMaxRetryCount = 3
    const val maxRetryCount = mqttMaxRetryCount

    /** Whether a reconnect request asks the user, through the reset dialog, before reconnecting. */
    const val isResetDialogEnabled = true
}
