package com.facebook.appevents.integrity

/**
 * Stand-in for the Facebook SDK's short-named integrity-manager set-up: running it turns the SDK's
 * check of app event parameters on ([enabled]).
 */
object a_2 {
    @JvmField
    var enabled = false

    @JvmStatic
    fun a() {
        enabled = true
    }
}
