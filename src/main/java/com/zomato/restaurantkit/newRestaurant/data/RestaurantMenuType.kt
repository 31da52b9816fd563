package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A kind of menu a restaurant has.
 */
class RestaurantMenuType : Serializable {
    /** The JSON shape that holds one RestaurantMenuType under "menu_type". */
    class Container : Serializable {
        @SerializedName("menu_type")
        private val menutype: RestaurantMenuType? = null

        fun getRestaurantMenuType(): RestaurantMenuType? = menutype
    }
}
