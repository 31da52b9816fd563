package com.appsflyer.internal

/** Stand-in for AppsFlyer's short-named log entry (not served here): its [message]. */
class AFg1cSDK(val message: String)
