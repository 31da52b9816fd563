package com.google.android.gms.ads.identifier

import android.content.Context
import java.io.IOException

/**
 * Stand-in for Play services' advertising id client (not served here): no Play services on this
 * device, so asking for the id fails as the real client does without them.
 */
object AdvertisingIdClient {
    class Info(private val id: String?, private val limitAdTracking: Boolean) {
        fun getId(): String? = id

        fun isLimitAdTrackingEnabled(): Boolean = limitAdTracking
    }

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info = throw IOException("Google Play services not available")
}
