package com.appsflyer.internal

/** Stand-in for the AppsFlyer SDK's short-named remote-config listener: told when an update finished. */
fun interface AFf1aSDK {
    fun onRemoteConfigUpdateFinished(sdk: AFg1zSDK)
}
