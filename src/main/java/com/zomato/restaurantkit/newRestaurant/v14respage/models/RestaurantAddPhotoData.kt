package com.zomato.restaurantkit.newRestaurant.v14respage.models

import java.io.Serializable

/** Opens the photo upload for a restaurant. */
data class RestaurantAddPhotoData(val restaurantId: Int? = null, val restaurantName: String? = null) : Serializable
