package com.library.zomato.ordering.order.history.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.order.history.recyclerview.OrderHistoryAdapter

/** A past order's row of the order history; an order card's row has its [clickListener]. */
class OrderHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var clickListener: OrderHistoryAdapter.ClickHandler? = null
}
