package com.zomato.library.locations.address.network

import com.zomato.android.locationkit.utils.LocationUtils

/**
 * Fetches the address form's data from [service].
 */
class AddressFormDataFetcherImpl(val service: AddressFormService, val locationUtils: LocationUtils)
