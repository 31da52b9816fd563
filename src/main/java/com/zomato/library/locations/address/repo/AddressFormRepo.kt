/*
 * Saving goes from the repo to its fetcher, which adds the coordinates and enqueues the request.
 */
package com.zomato.library.locations.address.repo

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.library.locations.address.network.AddressFormDataFetcherImpl
import retrofit2.Callback

/**
 * The address form's data, fetched through [fetcher].
 */
class AddressFormRepo(val fetcher: AddressFormDataFetcherImpl) {
    /**
     * Passes the fields and the callback straight through, and the callback hears the backend's
     * answer.
     */
    fun saveAddress(fields: Map<String, String>, callback: Callback<UserAddress>) = fetcher.saveAddress(fields, callback)
}
