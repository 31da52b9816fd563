package com.application.zomato.login

import android.util.Log

/**
 * Sends the sign-in screens' events; here they go to the log, as no analytics service runs.
 */
object CommonsSendEventHelper {
    @JvmStatic
    fun sendEvent(action: String, page: String, label: String, value: String, var1: String, var2: String, var3: String) {
        Log.i("LoginEvent", listOf(action, page, label, value, var1, var2, var3).joinToString(","))
    }
}
