/*
 * Sends a delete request for a saved address, and the given callback handles the answer.
 */
package com.zomato.library.locations.address.ui

import com.zomato.library.locations.address.v2.network.AddressService

/**
 * Deletes saved addresses on the backend.
 */
class AddressDeleteHelper(private val service: AddressService) {
    fun deleteAddress(addressId: Int?, callback: AddressDeleteCallback) {
        // A null id sends nothing, so the callback never runs and the row stays.
        if (addressId == null) return
        service.deleteAddress(addressId).enqueue(callback)
    }
}
