package com.appsflyer.internal

/** Stand-in for the AppsFlyer SDK's short-named remote-config result: whether the update succeeded. */
class AFg1zSDK(val succeeded: Boolean)
