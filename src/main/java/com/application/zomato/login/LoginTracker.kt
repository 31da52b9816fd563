package com.application.zomato.login

import com.library.zomato.jumbo2.Jumbo

/** The sign-in screen's analytics. */
object LoginTracker {
    /** Records a tap on the sign-in option [name], from [source], with the screen's [extras]. */
    @JvmStatic
    fun trackLoginClick(name: String, source: String?, extras: Map<String, String>?) {
        Jumbo.writeEvent(listOf("login_click", name, source, extras))
    }
}
