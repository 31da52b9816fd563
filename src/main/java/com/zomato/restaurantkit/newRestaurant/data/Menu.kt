package com.zomato.restaurantkit.newRestaurant.data

import java.io.Serializable

/**
 * A restaurant's menu.
 */
class Menu : Serializable
