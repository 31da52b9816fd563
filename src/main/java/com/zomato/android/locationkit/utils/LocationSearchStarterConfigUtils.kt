package com.zomato.android.locationkit.utils

import android.os.Bundle

/**
 * Hands a location search's starting config to a screen as its arguments.
 */
object LocationSearchStarterConfigUtils {
    const val CONFIG = "location_search_starter_config"

    @JvmStatic
    fun toBundle(config: LocationSearchActivityStarterConfig): Bundle = Bundle().apply { putSerializable(CONFIG, config) }
}
