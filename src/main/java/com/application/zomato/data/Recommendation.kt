package com.application.zomato.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A restaurant recommended to the user.
 */
class Recommendation : Serializable {
    /** The JSON shape that holds one Recommendation under "recommendation". */
    class Container : Serializable {
        @SerializedName("recommendation")
        private val recommendation: Recommendation? = null

        fun getRecommendation(): Recommendation? = recommendation
    }
}
