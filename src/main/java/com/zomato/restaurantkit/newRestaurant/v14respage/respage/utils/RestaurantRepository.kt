package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

/** The restaurant page's data; [metaDataHolder] is set once the restaurant is known. */
class RestaurantRepository(var metaDataHolder: RestaurantMetaDataHolder? = null)
