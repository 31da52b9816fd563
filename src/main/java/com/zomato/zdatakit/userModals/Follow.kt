package com.zomato.zdatakit.userModals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A user followed or following.
 */
class Follow : Serializable {
    /** The JSON shape that holds one Follow under "follow". */
    class Container : Serializable {
        @SerializedName("follow")
        private val follow: Follow? = null

        fun getFollowObject(): Follow? = follow
    }
}
