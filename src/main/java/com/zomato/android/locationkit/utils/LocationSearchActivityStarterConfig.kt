package com.zomato.android.locationkit.utils

import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import java.io.Serializable

/**
 * What the location search opens with: the screen that asked for it, and for a user with no
 * location yet, the new-user flow's config; whether the location picker fills the screen.
 */
data class LocationSearchActivityStarterConfig(
    private val source: LocationSearchSource? = null,
    val newUserLocationInitConfig: NewUserLocationInitConfig? = null,
    private val locationFullScreen: Boolean = false,
    val mapConfig: LocationMapConfig? = null
) : Serializable {
    /** The search of [searchType], opened from no screen in particular. */
    constructor(searchType: SearchType) : this(null) {
        this.searchType = searchType
    }

    var searchType: SearchType = SearchType.DEFAULT
        private set

    fun getSource(): LocationSearchSource? = source

    fun isLocationFullScreen(): Boolean = locationFullScreen
}
