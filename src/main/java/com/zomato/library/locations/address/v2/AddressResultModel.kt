package com.zomato.library.locations.address.v2

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

/**
 * What an address screen hands back when it is done with an address: the address's location, when
 * it has one, and the saved address it picked, if any.
 */
class AddressResultModel(
    private val zomatoLocation: ZomatoLocation? = null,
    private val userAddress: UserAddress? = null
) : Serializable {
    /**
     * The form Java callers use, with the mask of the arguments left at their defaults
     * ([defaults]); of these only the location (bit 8) is taken.
     */
    constructor(a: Any?, b: Any?, c: Any?, zomatoLocation: ZomatoLocation?, e: Any?, defaults: Int, marker: Any?) :
        this(if (defaults and 8 == 0) zomatoLocation else null)

    fun getZomatoLocation(): ZomatoLocation? = zomatoLocation

    fun getUserAddress(): UserAddress? = userAddress
}
