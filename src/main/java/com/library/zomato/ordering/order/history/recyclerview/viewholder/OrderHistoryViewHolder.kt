package com.library.zomato.ordering.order.history.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A past order's row of the order history. */
class OrderHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
