package com.application.zomato.helpers

/**
 * The Facebook session the app holds.
 */
object FacebookHelper {
    var accessToken: String? = null

    /** Forgets the session, so the next Facebook sign-in starts afresh. */
    @JvmStatic
    fun reset() {
        accessToken = null
    }
}
