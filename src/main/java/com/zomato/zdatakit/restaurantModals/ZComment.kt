package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A comment on a review or photo.
 */
class ZComment : Serializable {
    /** The JSON shape that holds one ZComment under "comment". */
    class Container : Serializable {
        @SerializedName("comment")
        private val comment: ZComment? = null

        fun getComment(): ZComment? = comment
    }
}
