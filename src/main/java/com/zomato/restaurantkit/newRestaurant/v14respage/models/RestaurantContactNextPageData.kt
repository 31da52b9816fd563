package com.zomato.restaurantkit.newRestaurant.v14respage.models

/**
 * The restaurant's contact page: the phone number it shows.
 */
class RestaurantContactNextPageData {
    var phone: String? = null
}
