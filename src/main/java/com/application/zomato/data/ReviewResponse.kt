/*
 * Gson model for a list of reviews read from the "reviews" key; the list is null when that key is
 * absent.
 */
package com.application.zomato.data

import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.restaurantModals.Review
import java.io.Serializable

/**
 * A page of reviews.
 */
class ReviewResponse : Serializable {
    @SerializedName("reviews")
    private val reviews: ArrayList<Review>? = null

    fun getReviews(): ArrayList<Review>? = reviews
}
