package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import android.view.View
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/** What the restaurant page's rows call back into: its data and where a tap leads. */
class RestaurantAdapterInteractionImpl(
    private val repository: RestaurantRepository?,
    private val navigator: RestaurantNavigatorImpl?
) {
    fun getRepository(): RestaurantRepository? = repository

    fun getNavigator(): RestaurantNavigatorImpl? = navigator

    /** Opens the media picker for this restaurant's photos once the tap has been drawn. */
    fun onAddPhotoClicked(view: View) {
        view.post(TaskDispatchRunnable(this, 2))
    }
}
