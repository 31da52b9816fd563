package com.zomato.library.locations.address.v2.models

import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation

/** The saved address the user is likely at, and the place the backend puts them, when it has them. */
class PredictedAddressResponse(
    @SerializedName("address") val address: UserAddress? = null,
    @SerializedName("predicted_location") val predictedLocation: ZomatoLocation? = null
)
