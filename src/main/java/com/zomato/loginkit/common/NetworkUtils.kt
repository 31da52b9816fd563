package com.zomato.loginkit.common

import android.os.Build

object NetworkUtils {
    /**
     * The app and OS versions that every sign-in request carries.
     */
    @JvmStatic
    fun getVersionMap(): Map<String, String> = mapOf(
        "app_version" to APP_VERSION,
        "android_version" to Build.VERSION.SDK_INT.toString()
    )

    const val APP_VERSION = "1.0"
}
