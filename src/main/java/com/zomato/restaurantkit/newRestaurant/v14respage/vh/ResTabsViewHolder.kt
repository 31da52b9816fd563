/*
 * Binds the tabs header's right icon, and a right button passed in by the caller, to click
 * listeners that get this holder and the header data. interaction gives the same pageCallback
 * under a second name.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderData

/**
 * The header of the restaurant page's tabs: its right icon and right button run their actions.
 */
class ResTabsViewHolder(itemView: View, private val rightIcon: View, val pageCallback: ResPageCallback) :
    RecyclerView.ViewHolder(itemView) {
    val interaction: ResPageCallback get() = pageCallback

    fun bind(data: ResTabsHeaderData) {
        rightIcon.setOnClickListener(DispatchClickListener(11, this, data))
    }

    /**
     * The button view is passed in and not held by the holder, so each call rebinds whatever view
     * it is given.
     */
    fun bindRightButton(button: View, data: ResTabsHeaderData) {
        button.setOnClickListener(DiningClickListener(16, this, data))
    }
}
