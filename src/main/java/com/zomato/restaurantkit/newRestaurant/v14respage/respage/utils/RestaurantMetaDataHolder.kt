package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

/** The restaurant the page shows. */
class RestaurantMetaDataHolder(val resId: Int, val resName: String?)
