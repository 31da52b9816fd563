package com.zomato.library.locations.address.ui

import com.zomato.library.locations.useraddress.UserAddressesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Hands the backend's list of saved addresses to the address book, on its thread; a failure lists none. */
class UserAddressesCallback(private val activity: UserAddressesActivity) : Callback<UserAddressesResponse> {
    override fun onResponse(call: Call<UserAddressesResponse>, response: Response<UserAddressesResponse>) {
        activity.runOnUiThread { if (!activity.isFinishing) activity.onAddressesLoaded(response.body()?.user?.addresses) }
    }

    override fun onFailure(call: Call<UserAddressesResponse>, t: Throwable) {
        activity.runOnUiThread { if (!activity.isFinishing) activity.onAddressesLoaded(null) }
    }
}
