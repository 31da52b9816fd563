package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A kind of place, such as a cafe or a bar.
 */
class Establishment : Serializable {
    /** The JSON shape that holds a list under "establishments". */
    class OuterContainer : Serializable {
        @SerializedName("establishments")
        private val items: ArrayList<Establishment>? = null

        fun getEstablishments(): ArrayList<Establishment>? = items
    }
}
