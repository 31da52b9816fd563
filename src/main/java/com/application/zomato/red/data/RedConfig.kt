package com.application.zomato.red.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The settings of the membership programme.
 */
class RedConfig : Serializable {
    /** The JSON shape that holds one RedConfig under "red_config". */
    class RedConfigContainer : Serializable {
        @SerializedName("red_config")
        private val redconfig: RedConfig? = null

        fun getRedConfig(): RedConfig? = redconfig
    }
}
