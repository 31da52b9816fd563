package com.zomato.ui.android.utils

/** The UI kit's view of the app's session. */
object CommonLib {
    @JvmStatic
    fun isLoggedIn(): Boolean = com.application.zomato.app.CommonLib.isUserLoggedIn()

    @JvmStatic
    fun isUserLoggedIn(): Boolean = isLoggedIn()
}
