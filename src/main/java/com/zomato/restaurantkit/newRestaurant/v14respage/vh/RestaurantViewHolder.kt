package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.maps.view.DispatchClickListener

/**
 * The restaurant's contact row: a tap calls the number it shows.
 */
class RestaurantViewHolder(itemView: View, val pageCallback: ResPageCallback) : RecyclerView.ViewHolder(itemView) {
    fun bind(phone: String) {
        itemView.setOnClickListener(DispatchClickListener(10, this, phone))
    }
}
