package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderData

/**
 * The header of the restaurant page's tabs: its right icon runs the icon's action.
 */
class ResTabsViewHolder(itemView: View, private val rightIcon: View, val pageCallback: ResPageCallback) :
    RecyclerView.ViewHolder(itemView) {
    fun bind(data: ResTabsHeaderData) {
        rightIcon.setOnClickListener(DispatchClickListener(11, this, data))
    }
}
