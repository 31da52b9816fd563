package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A menu written out as text.
 */
class TextMenu : Serializable {
    /** The JSON shape that holds one TextMenu under "text_menu". */
    class Container : Serializable {
        @SerializedName("text_menu")
        private val textmenu: TextMenu? = null

        fun getTextMenu(): TextMenu? = textmenu
    }
}
