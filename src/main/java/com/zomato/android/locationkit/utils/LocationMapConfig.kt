package com.zomato.android.locationkit.utils

import com.zomato.android.locationkit.data.UserAddress
import java.io.Serializable

/** What the location map starts from: the saved address the user is at, once known. */
class LocationMapConfig : Serializable {
    var userAddress: UserAddress? = null
        private set

    fun setUserAddress(address: UserAddress?) {
        userAddress = address
    }
}
