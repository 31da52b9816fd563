package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.library.zomato.ordering.menucart.rv.data.MenuRecommendedItemData

/** A recommended dish; a tap hands it, with its place in the list, to [interaction]. */
class MenuRecommendedItemVH(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onMenuItemClicked(data: MenuRecommendedItemData, position: Int)
    }

    var recommendedItemData: MenuRecommendedItemData? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 23))
    }
}
