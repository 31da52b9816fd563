package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One of the action buttons in a restaurant's info bar, with its title.
 */
class UserActionButton(val title: String? = null) : UniversalRvData, Serializable
