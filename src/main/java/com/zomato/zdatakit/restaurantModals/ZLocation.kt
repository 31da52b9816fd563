package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A location a search found.
 */
class ZLocation : Serializable {
    /** The JSON shape that holds a list under "locations". */
    class OuterContainer : Serializable {
        @SerializedName("locations")
        private val items: ArrayList<ZLocation>? = null

        fun getLocations(): ArrayList<ZLocation>? = items
    }
}
