package com.application.zomato.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The offers the user saved.
 */
class SavedOffersResponse : Serializable {
    /** The JSON shape that holds one SavedOffersResponse under "saved_offers". */
    class Container : Serializable {
        @SerializedName("saved_offers")
        private val savedoffers: SavedOffersResponse? = null

        fun getSavedOffersResponse(): SavedOffersResponse? = savedoffers
    }
}
