package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.library.zomato.ordering.menucart.rv.data.MenuItemData

/** A dish row of the menu renderer; a tap hands its dish to [interaction]. */
class MenuRendererItemVH(val textView: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(textView) {
    interface Interaction {
        fun onItemClicked(itemData: MenuItemData?)
    }

    var itemData: MenuItemData? = null

    init {
        textView.setOnClickListener(ClickDispatcher(this, 13))
    }
}
