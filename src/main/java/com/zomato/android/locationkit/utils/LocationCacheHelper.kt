package com.zomato.android.locationkit.utils

import android.os.Handler
import android.os.Looper
import androidx.activity.ActionRunnable
import com.zomato.android.locationkit.data.ZomatoLocation

/**
 * Keeps the place the app is set to between runs (preference "cached_zomato_location_v2", with
 * its city's id and unit system).
 */
object LocationCacheHelper {
    /** The app's location tracking hook; the prompt event is sent only once one is registered. */
    @JvmStatic
    var trackingCallback: Any? = null

    /** The location kit's setup from the app; until it is given the cached JSON names no app. */
    @JvmStatic
    var initConfig: Any? = null

    @JvmStatic
    var hasCachedLocation = false

    /** Caches [location] on the main thread's next turn. */
    @JvmStatic
    fun cacheLocation(location: ZomatoLocation) {
        Handler(Looper.getMainLooper()).post(ActionRunnable(location, 15))
    }
}
