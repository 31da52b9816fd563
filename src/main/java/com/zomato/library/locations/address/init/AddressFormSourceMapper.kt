package com.zomato.library.locations.address.init

import com.zomato.android.locationkit.utils.LocationSearchSource

/**
 * Names the address form's source after the location search it was opened from.
 */
object AddressFormSourceMapper {
    @JvmStatic
    fun fromSource(source: LocationSearchSource?): String? = source?.source
}
