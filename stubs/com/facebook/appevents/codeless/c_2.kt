package com.facebook.appevents.codeless

/**
 * Stand-in for the Facebook SDK's short-named codeless view matcher (not served here): [b] matches
 * the views of the page again, counting its runs in [matches].
 */
class c_2 {
    var matches = 0
        private set

    fun b() {
        matches++
    }
}
