package com.facebook.appevents

/**
 * Stand-in for the Facebook SDK's short-named settings listener of the app events: once the
 * settings are fetched it enables the event logger ([k_2.enabled]).
 */
class j_2 : Runnable {
    override fun run() {
        k_2.enabled = true
    }
}
