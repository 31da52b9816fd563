package com.library.zomato.ordering.order.ordersummary

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.library.zomato.ordering.order.ordersummary.data.OrderSummaryCallData
import com.library.zomato.ordering.order.ordersummary.viewholder.OrderSummaryViewHolder

/** The order summary's call rows ([callDataList]); a tapped row calls through [listener]'s screen as [callerId]. */
class OrderSummaryAdapter(val callDataList: List<Any>, val callerId: Int) : RecyclerView.Adapter<OrderSummaryViewHolder>() {
    var listener: OrderSummaryActivity.CallListener? = null

    override fun getItemCount(): Int = callDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSummaryViewHolder =
        OrderSummaryViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: OrderSummaryViewHolder, position: Int) {
        (holder.itemView as TextView).text = (callDataList[position] as? OrderSummaryCallData)?.title
        holder.itemView.setOnClickListener(CartItemClickListener(5, this, holder))
    }
}
