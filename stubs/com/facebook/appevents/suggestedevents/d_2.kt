package com.facebook.appevents.suggestedevents

/**
 * Stand-in for the Facebook SDK's short-named suggested-events switch: [a] turns it on
 * ([enabled]); no views are watched here.
 */
object d_2 {
    @Volatile
    var enabled = false

    @JvmStatic
    fun a() {
        enabled = true
    }
}
