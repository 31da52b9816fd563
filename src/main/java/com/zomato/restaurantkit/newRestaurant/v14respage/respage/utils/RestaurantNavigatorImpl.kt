package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/** Opens the screens the restaurant page leads to. */
class RestaurantNavigatorImpl(private val activity: Activity) {
    /** Opens the media picker with [bundle] as its extras. */
    fun openMediaPicker(bundle: Bundle) {
        activity.startActivity(Intent(activity, SelectMediaActivity::class.java).putExtras(bundle))
    }
}
