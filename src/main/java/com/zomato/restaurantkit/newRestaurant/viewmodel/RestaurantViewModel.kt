package com.zomato.restaurantkit.newRestaurant.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.restaurantkit.newRestaurant.v14respage.models.Restaurant

/**
 * The restaurant page's state: the restaurant shown; a snapshot of it goes to whoever asks.
 */
class RestaurantViewModel : ViewModel() {
    interface Callback {
        fun onResult(restaurant: Restaurant?)
    }

    var restaurant: Restaurant? = null

    fun currentSnapshot(): Restaurant? = restaurant

    /** A tap on [view] hands the restaurant shown then to [callback]. */
    fun bindSnapshotOnTap(view: View, callback: Callback?) {
        view.setOnClickListener(MultiActionClickListener(28, this, callback))
    }
}
