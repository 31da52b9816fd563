package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.library.zomato.ordering.menucart.rv.data.MenuRecommendedItemData

/** A dish shown between menu rows; a tap on its image hands it to [interaction]. */
class V2MenuInterstitialItemVH(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onMenuItemImageClicked(data: MenuRecommendedItemData, position: Int, fromImage: Boolean)
    }

    var interstitialItemData: MenuRecommendedItemData? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 25))
    }
}
