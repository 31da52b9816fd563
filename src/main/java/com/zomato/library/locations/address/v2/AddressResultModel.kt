package com.zomato.library.locations.address.v2

import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

/**
 * What an address screen hands back when it is done with an address: the address's location, when
 * it has one.
 */
class AddressResultModel(private val zomatoLocation: ZomatoLocation? = null) : Serializable {
    fun getZomatoLocation(): ZomatoLocation? = zomatoLocation
}
