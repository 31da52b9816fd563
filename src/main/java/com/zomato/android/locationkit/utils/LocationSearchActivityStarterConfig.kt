package com.zomato.android.locationkit.utils

import java.io.Serializable

/**
 * What the location search opens with: the screen that asked for it.
 */
data class LocationSearchActivityStarterConfig(val source: LocationSearchSource? = null) : Serializable
