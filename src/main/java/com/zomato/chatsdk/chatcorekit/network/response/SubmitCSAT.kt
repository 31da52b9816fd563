package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName

/** The chat feedback sent for session [sessionId]: the rating chosen and the answers given. */
data class SubmitCSAT(
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("feedback_id") val feedbackId: String?,
    @SerializedName("rating_id") val ratingId: Int?,
    @SerializedName("feedback_rating_id") val feedbackRatingId: Int?,
    @SerializedName("questionnaire") val questionnaire: List<Questionnaire>
)
