package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.restaurantModals.Review
import java.io.Serializable

/**
 * A restaurant, with the user's own review of it.
 */
class Restaurant : Serializable {
    @SerializedName("my_review")
    private val myReview: Review? = null

    fun getMyReview(): Review? = myReview

    /** The JSON shape that holds one Restaurant under "restaurant". */
    class Container : Serializable {
        @SerializedName("restaurant")
        private val restaurant: Restaurant? = null

        fun getRestaurant(): Restaurant? = restaurant
    }
}
