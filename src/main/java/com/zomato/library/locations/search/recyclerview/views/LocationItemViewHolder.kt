package com.zomato.library.locations.search.recyclerview.views

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.locations.search.recyclerview.data.LocationItemData

/** A row of a saved location: its title and address; a tap hands the row's data to [listener]. */
class LocationItemViewHolder(val titleView: TextView, val listener: Listener?) : RecyclerView.ViewHolder(titleView) {
    interface Listener {
        fun onLocationItemClicked(data: LocationItemData)
    }

    var itemData: LocationItemData? = null
        private set

    init {
        titleView.setOnClickListener(DispatchClickListener(this, 18))
    }

    fun bind(data: LocationItemData) {
        itemData = data
        titleView.text = listOfNotNull(data.title, data.subtitle).joinToString("\n")
    }
}
