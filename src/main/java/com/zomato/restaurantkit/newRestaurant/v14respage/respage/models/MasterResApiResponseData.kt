package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.TabsMetadata
import java.io.Serializable

/** The master API's answer for a restaurant's page: its tabs, one of them selected. */
data class MasterResApiResponseData(
    @SerializedName("tabs_metadata") val tabsMetadata: TabsMetadata? = null
) : Serializable
