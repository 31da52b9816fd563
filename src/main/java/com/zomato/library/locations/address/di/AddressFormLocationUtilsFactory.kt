/*
 * Provides the address form's LocationUtils, a new instance on each call.
 */
package com.zomato.library.locations.address.di

import com.zomato.android.locationkit.utils.LocationUtils

object AddressFormLocationUtilsFactory {
    fun provide(module: AddressFormModule): LocationUtils = LocationUtils()
}
