package com.facebook.appevents.aam

/**
 * Stand-in for the Facebook SDK's short-named automatic-matching set-up task: running it turns
 * the matching on ([b_2.enabled]).
 */
class a_2 : Runnable {
    override fun run() {
        b_2.enabled = true
    }
}
