/*
 * Retrofit API for one review: GET review/get with the id as the review_id query, parsed into
 * [Review] from its review_text field.
 */
package com.zomato.reviewsFeed.reviewv2.views

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ReviewDisplayService {
    data class Review(@SerializedName("review_text") val reviewText: String? = null)

    @GET("review/get")
    fun getReview(@Query("review_id") reviewId: String): Call<Review>
}
