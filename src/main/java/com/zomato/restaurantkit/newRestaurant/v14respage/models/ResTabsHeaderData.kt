package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The header of the restaurant page's tabs: its right icon and right button, and the actions they take.
 */
data class ResTabsHeaderData(val rightIcon: IconData? = null, val rightButton: ButtonData? = null)
