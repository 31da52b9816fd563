package com.zomato.library.locations.address.ui

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hears the backend's answer to deleting address [addressId]: once deleted, the address book drops
 * its row, on its thread; a failure leaves it.
 */
class AddressDeleteCallback(private val activity: UserAddressesActivity, private val addressId: Int?) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) activity.runOnUiThread { if (!activity.isFinishing) activity.onAddressDeleted(addressId) }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) = Unit
}
