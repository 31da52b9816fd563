package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** The restaurant page's dining details row. */
data class ResDiningDetailRendererData(val restaurantDiningDetailsData: RestaurantDiningDetailsData) : UniversalRvData {
    /** The restaurant's dining details: their title and the button under them. */
    data class RestaurantDiningDetailsData(val title: String? = null, val button: ButtonData? = null) : Serializable
}
