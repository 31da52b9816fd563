package com.zomato.crystal.init

import com.google.gson.Gson
import com.zomato.crystal.data.OfflineData

/** Writes offline data as JSON for the cache. */
class OfflineDataSerializer {
    private val gson = Gson()

    fun serialize(offlineData: OfflineData): String = gson.toJson(offlineData)
}
