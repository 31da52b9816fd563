package com.zomato.restaurantkit.newRestaurant.v14respage.models

import java.io.Serializable

/**
 * A collection of restaurants.
 */
class ZCollectionResponse : Serializable
