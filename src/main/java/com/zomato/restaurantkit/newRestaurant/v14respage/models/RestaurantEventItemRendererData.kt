package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * An event row of the restaurant page: the event and the action a tap on it takes.
 */
data class RestaurantEventItemRendererData(val restaurantEventItemData: EventItem? = null) {
    data class EventItem(val title: String? = null, val clickAction: ActionItemData? = null)
}
