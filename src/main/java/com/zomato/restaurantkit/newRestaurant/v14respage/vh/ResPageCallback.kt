package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * What the restaurant page's rows ask of the page.
 */
interface ResPageCallback {
    fun callPhone(phone: String)

    fun onRightIconClicked(action: ActionItemData?)
}
