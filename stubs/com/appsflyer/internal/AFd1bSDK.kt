package com.appsflyer.internal

/**
 * Stand-in for the AppsFlyer SDK's short-named error reporter (the served SDK's obfuscated
 * classes have other members): [d] keeps each reported failure with its message in [errors], [a]
 * sends them, and they are then kept in [sent].
 */
class AFd1bSDK {
    val errors = ArrayList<Pair<String, Throwable>>()
    val sent = ArrayList<Pair<String, Throwable>>()

    companion object {
        @JvmStatic
        fun d(sdk: AFd1bSDK, error: Throwable, message: String) {
            synchronized(sdk.errors) { sdk.errors.add(message to error) }
        }

        @JvmStatic
        fun a(sdk: AFd1bSDK) = synchronized(sdk.errors) {
            sdk.sent.addAll(sdk.errors)
            sdk.errors.clear()
        }
    }
}
