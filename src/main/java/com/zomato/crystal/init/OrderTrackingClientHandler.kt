package com.zomato.crystal.init

import android.content.Context

/**
 * The app's side of order tracking: the cache of each tracked order's title, image and offline
 * data, kept in the preferences file [CACHE_PREFS] under the order's key.
 */
class OrderTrackingClientHandler(val context: Context) {
    val offlineDataSerializer = OfflineDataSerializer()

    fun updateCrystalCache(title: String?, key: String, offlineData: String?, imageUrl: String?) {
        context.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE).edit()
            .putString("$key.title", title)
            .putString("$key.offline_data", offlineData)
            .putString("$key.image_url", imageUrl)
            .apply()
    }

    companion object {
        const val CACHE_PREFS = "crystal_cache"
    }
}
