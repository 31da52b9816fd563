package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The restaurant's rating row: its info icon tells [listener] of the rating's info action.
 */
class RatingViewHolder(itemView: View, private val infoIcon: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onRatingInfoClicked(action: ActionItemData)
        fun onPostClicked(postKey: String)
    }

    fun bind(infoAction: ActionItemData) {
        infoIcon.setOnClickListener(DispatchClickListener(12, this, infoAction))
    }
}
