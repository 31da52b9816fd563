package com.library.zomato.ordering.order.history.recyclerview.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData

/** A past order's card; a tap hands the card's position to [interaction]. */
class OrderItemCardViewHolder(private val title: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(title) {
    interface Interaction {
        fun onItemClicked(position: Int, tabId: String?)
    }

    fun bind(data: OrderItemCardData) {
        title.text = data.title
        title.setOnClickListener(ClickListener(11, this, data))
    }
}
