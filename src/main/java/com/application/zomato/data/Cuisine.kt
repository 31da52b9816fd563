package com.application.zomato.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A cuisine: its id and name.
 */
class Cuisine : Serializable {
    @SerializedName("cuisine_id")
    private val id: Int = 0

    fun getId(): Int = id

    /** The JSON shape that holds one Cuisine under "cuisine". */
    class Container : Serializable {
        @SerializedName("cuisine")
        private val cuisine: Cuisine? = null

        fun getCuisine(): Cuisine? = cuisine
    }
}
