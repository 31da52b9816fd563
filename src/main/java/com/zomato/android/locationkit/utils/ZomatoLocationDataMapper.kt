package com.zomato.android.locationkit.utils

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation

object ZomatoLocationDataMapper {
    /** The place of [address], or one named by its title when it has no place. */
    @JvmStatic
    fun toZomatoLocation(address: UserAddress?): ZomatoLocation =
        address?.location ?: ZomatoLocation(address?.displayTitle)
}
