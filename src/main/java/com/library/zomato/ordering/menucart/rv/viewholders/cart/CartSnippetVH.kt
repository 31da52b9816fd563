package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** A snippet row of the cart; its taps go through the feed's dispatcher, which tells no one yet. */
class CartSnippetVH(itemView: View, val interaction: Any?) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 26))
    }
}
