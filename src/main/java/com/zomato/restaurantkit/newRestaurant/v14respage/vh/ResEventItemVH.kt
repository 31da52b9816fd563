package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantEventItemRendererData

/**
 * An event row of the restaurant page: a tap hands the event's deeplink to [listener].
 */
class ResEventItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onUrlClicked(url: String)
    }

    var listener: Listener? = null

    fun bind(data: RestaurantEventItemRendererData) {
        itemView.setOnClickListener(MultiActionClickListener(26, data, this))
    }
}
