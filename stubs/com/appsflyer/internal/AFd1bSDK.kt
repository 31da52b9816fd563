package com.appsflyer.internal

/**
 * Stand-in for the AppsFlyer SDK's short-named error reporter (the served SDK's obfuscated
 * classes have other members): [d] keeps each reported failure with its message in [errors].
 */
class AFd1bSDK {
    val errors = ArrayList<Pair<String, Throwable>>()

    companion object {
        @JvmStatic
        fun d(sdk: AFd1bSDK, error: Throwable, message: String) {
            synchronized(sdk.errors) { sdk.errors.add(message to error) }
        }
    }
}
