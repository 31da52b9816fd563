package com.application.zomato.login

import com.library.zomato.jumbo2.Jumbo

/** Records the steps of a sign-in. */
object LoginEventTracker {
    @JvmStatic
    fun trackEvent(name: String) {
        Jumbo.writeEvent(listOf("login_event", name))
    }
}
