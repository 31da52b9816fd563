package com.application.zomato.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The recommendations of a response, each in its container.
 */
class RecommendationsContainer : Serializable {
    @SerializedName("recommendations")
    private val recommendations: ArrayList<Recommendation.Container>? = null

    fun getRecommendationsContainer(): ArrayList<Recommendation.Container>? = recommendations
}
