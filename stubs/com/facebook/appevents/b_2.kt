package com.facebook.appevents

/** Stand-in for the Facebook SDK's short-named app events activation (the SDK is not served here): [c] marks app events active ([active]). */
object b_2 {
    @Volatile
    var active = false

    @JvmStatic
    fun c() {
        active = true
    }
}
