package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.data.IconData

/**
 * The header of the restaurant page's tabs: its right icon and the action it takes.
 */
data class ResTabsHeaderData(val rightIcon: IconData? = null)
