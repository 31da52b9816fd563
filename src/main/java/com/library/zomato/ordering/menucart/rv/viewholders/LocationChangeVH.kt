package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** The row that offers to change the delivery location; a tap tells [interaction]. */
class LocationChangeVH(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onLocationChangeClicked()
    }

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 24))
    }
}
