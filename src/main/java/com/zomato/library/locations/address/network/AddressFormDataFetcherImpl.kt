package com.zomato.library.locations.address.network

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.utils.LocationUtils
import retrofit2.Callback

/**
 * Fetches the address form's data from [service].
 */
class AddressFormDataFetcherImpl(val service: AddressFormService, val locationUtils: LocationUtils) {
    /**
     * Saves the address of [fields], at the app's place (else the device's last fix) unless they
     * give one; [callback] hears the answer.
     */
    fun saveAddress(fields: Map<String, String>, callback: Callback<UserAddress>) {
        val place = LocationUtils.currentLocation
        val fix = LocationUtils.lastKnownLocation()
        val point = listOfNotNull(
            (place?.latitude ?: fix?.latitude)?.let { "lat" to it.toString() },
            (place?.longitude ?: fix?.longitude)?.let { "lon" to it.toString() }
        )
        service.saveAddress(point.toMap() + fields).enqueue(callback)
    }
}
