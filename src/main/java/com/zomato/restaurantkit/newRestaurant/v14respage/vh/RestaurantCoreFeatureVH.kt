package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantCoreFeatureItemData

/** A core feature of the restaurant page; a tap opens the feature's page over the page. */
class RestaurantCoreFeatureVH(val view: TextView, val interaction: ResPageCallback) : RecyclerView.ViewHolder(view) {
    fun bind(data: RestaurantCoreFeatureItemData) {
        view.text = data.title
        view.setOnClickListener(DiningClickListener(15, this, data))
    }
}
