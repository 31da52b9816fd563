package com.appsflyer.internal

/**
 * Stand-in for the AppsFlyer SDK's short-named event queue (the served SDK's obfuscated classes
 * have other members): [b] sends the queued events, which are then kept in [sent]; [d] hears a remote-config update.
 */
class AFb1rSDK {
    val queued = ArrayList<String>()
    val sent = ArrayList<String>()
    var lastConfigUpdate: AFg1zSDK? = null

    companion object {
        @JvmStatic
        fun b(sdk: AFb1rSDK) = synchronized(sdk.queued) {
            sdk.sent.addAll(sdk.queued)
            sdk.queued.clear()
        }

        /** A remote-config update finished with [result]: it is kept, and a successful one sends the queue. */
        @JvmStatic
        fun d(sdk: AFb1rSDK, result: AFg1zSDK) {
            sdk.lastConfigUpdate = result
            if (result.succeeded) b(sdk)
        }
    }
}
