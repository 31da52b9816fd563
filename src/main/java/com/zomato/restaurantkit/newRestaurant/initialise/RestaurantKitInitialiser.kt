package com.zomato.restaurantkit.newRestaurant.initialise

import com.application.zomato.app.RestaurantKitCommunicatorImpl

/** What the restaurant kit needs from the app, set when the app starts. */
object RestaurantKitInitialiser {
    @JvmStatic
    var communicator: RestaurantKitCommunicatorImpl? = null
}
