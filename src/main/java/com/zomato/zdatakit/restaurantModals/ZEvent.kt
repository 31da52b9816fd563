package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An event at a restaurant.
 */
class ZEvent : Serializable {
    /** The JSON shape that holds a list under "events". */
    class ArrayContainer : Serializable {
        @SerializedName("events")
        private val items: ArrayList<ZEvent>? = null

        fun getEvents(): ArrayList<ZEvent>? = items
    }
}
