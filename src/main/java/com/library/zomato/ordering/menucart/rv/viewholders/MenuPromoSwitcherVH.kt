package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** A promo switcher row; its right button hands the switcher to [interaction]. */
class MenuPromoSwitcherVH(itemView: View, rightButton: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onMenuPromoV7RightButtonClicked(switcherData: Any)
    }

    var switcherData: Any? = null

    init {
        rightButton.setOnClickListener(ClickDispatcher(this, 18))
    }
}
