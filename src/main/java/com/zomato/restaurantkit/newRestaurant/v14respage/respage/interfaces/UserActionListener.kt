package com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces

import com.zomato.restaurantkit.newRestaurant.v14respage.models.UserActionButton

/** Hears a tap on one of a restaurant info bar's action buttons. */
interface UserActionListener {
    fun onUserActionClicked(button: UserActionButton)
}
