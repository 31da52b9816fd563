package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.ZomatoLocation

/**
 * The home screen's data as the backend sends it: the location it resolved for the user.
 */
data class HomeData(@SerializedName("location") val location: ZomatoLocation? = null)
