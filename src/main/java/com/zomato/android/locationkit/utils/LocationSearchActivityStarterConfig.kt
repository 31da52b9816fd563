package com.zomato.android.locationkit.utils

import java.io.Serializable

/**
 * What the location search opens with: where it was opened from.
 */
class LocationSearchActivityStarterConfig(private val source: LocationSearchSource? = null) : Serializable {
    fun getSource(): LocationSearchSource? = source
}
