package com.application.zomato.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Counts of a user's reviews, photos and followers.
 */
class UserStatistics : Serializable {
    /** The JSON shape that holds one UserStatistics under "response". */
    class ResponseContainer : Serializable {
        @SerializedName("response")
        private val response: UserStatistics? = null

        fun getUserStatsResponse(): UserStatistics? = response
    }
}
