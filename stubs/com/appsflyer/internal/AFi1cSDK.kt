package com.appsflyer.internal

/**
 * Stand-in for the AppsFlyer SDK's short-named start step (the served SDK's obfuscated classes
 * have other members): [e] runs it; nothing is reported here, the runs are counted in [runs].
 */
object AFi1cSDK {
    @Volatile
    var runs = 0

    @JvmStatic
    fun e() {
        runs++
    }
}
