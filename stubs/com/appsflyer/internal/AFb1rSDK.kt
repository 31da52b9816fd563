package com.appsflyer.internal

/**
 * Stand-in for the AppsFlyer SDK's short-named event queue (the served SDK's obfuscated classes
 * have other members): [b] sends the queued events, which are then kept in [sent].
 */
class AFb1rSDK {
    val queued = ArrayList<String>()
    val sent = ArrayList<String>()

    companion object {
        @JvmStatic
        fun b(sdk: AFb1rSDK) = synchronized(sdk.queued) {
            sdk.sent.addAll(sdk.queued)
            sdk.queued.clear()
        }
    }
}
