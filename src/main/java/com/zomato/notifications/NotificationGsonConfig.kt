package com.zomato.notifications

object NotificationGsonConfig {
    /** The key under which the notifications' Gson is kept. */
    @JvmStatic
    fun getGsonKey(): String = "notifications"
}
