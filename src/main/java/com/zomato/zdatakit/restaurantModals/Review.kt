package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A review of a restaurant.
 */
class Review : Serializable {
    /** The JSON shape that holds one Review under "review". */
    class Container : Serializable {
        @SerializedName("review")
        private val review: Review? = null

        fun getReview(): Review? = review
    }
}
