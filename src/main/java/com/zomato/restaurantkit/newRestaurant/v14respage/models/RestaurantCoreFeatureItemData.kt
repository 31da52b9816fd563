package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One of the restaurant's core features (such as table booking): its title and the page it opens. */
data class RestaurantCoreFeatureItemData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null
) : Serializable
