package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import android.app.Activity

/** What the restaurant page's parts reach their hosting [activity] through; set once it is up. */
class RestaurantActivityListenerImpl {
    var activity: Activity? = null
}
