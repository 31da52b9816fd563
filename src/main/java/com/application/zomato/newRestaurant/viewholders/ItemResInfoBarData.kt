/*
 * Holds the optional list of action buttons for the info bar as one recycler row; toString prints
 * only that list.
 */
package com.application.zomato.newRestaurant.viewholders

import com.zomato.restaurantkit.newRestaurant.v14respage.models.UserActionButton
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ItemResInfoBarData(
    val buttons: List<UserActionButton>?
) : UniversalRvData {

    override fun toString(): String {
        return "ItemResInfoBarData(buttons=$buttons)"
    }
}
