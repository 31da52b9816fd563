package com.zomato.zdatakit.restaurantModals

import java.io.Serializable

data class Restaurant(val id: Int = 0, val name: String? = null) : Serializable {
    /** A copy of [restaurant] with only what a screen needs to open its page: id and name. */
    fun getStrippedDownRestaurantObject(restaurant: Restaurant): Restaurant =
        Restaurant(restaurant.id, restaurant.name)
}
