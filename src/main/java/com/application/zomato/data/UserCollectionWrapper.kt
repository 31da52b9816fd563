package com.application.zomato.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The collections a user made.
 */
class UserCollectionWrapper : Serializable {
    /** The JSON shape that holds the wrapper under "user_collection". */
    class Container : Serializable {
        @JvmField
        @SerializedName("user_collection")
        val userCollectionWrapper: UserCollectionWrapper? = null
    }
}
