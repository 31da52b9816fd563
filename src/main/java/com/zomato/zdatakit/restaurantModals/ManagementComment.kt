package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A restaurant's answer to a review.
 */
class ManagementComment : Serializable {
    /** The JSON shape that holds one ManagementComment under "management_comment". */
    class Container : Serializable {
        @SerializedName("management_comment")
        private val managementcomment: ManagementComment? = null

        fun getManagementComment(): ManagementComment? = managementcomment
    }
}
