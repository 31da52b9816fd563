package com.facebook.appevents

/** Stand-in for the Facebook SDK's short-named app-event logger switch. */
object k_2 {
    @Volatile
    @JvmStatic
    var enabled = false
}
