/*
 * Binds the order summary's mixed rows into plain text views. A TimelineDataType2 row shows its
 * footer's right icon code. Any other row shows the title of an OrderSummaryCallData, or no text
 * when the row is neither. Each tap goes to a click listener built with this adapter and the
 * holder, so the handlers reach the listener fields through the adapter. Those fields are assigned
 * after construction and may still be null.
 */
package com.library.zomato.ordering.order.ordersummary

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.library.zomato.ordering.order.ordersummary.data.OrderSummaryCallData
import com.library.zomato.ordering.order.ordersummary.viewholder.OrderSummaryViewHolder
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2

/**
 * The order summary's rows ([callDataList]): a tapped call row calls through [listener]'s screen
 * as [callerId]; a timeline row's footer icon goes to [footerClickListener].
 */
class OrderSummaryAdapter(val callDataList: List<Any>, val callerId: Int) : RecyclerView.Adapter<OrderSummaryViewHolder>() {
    /**
     * Null until the owner assigns it after building the adapter.
     */
    var listener: OrderSummaryActivity.CallListener? = null
    var footerClickListener: OrderSummaryActivity.FooterClickListener? = null

    /** The rows, as the timeline rows read them. */
    val items: List<Any> get() = callDataList

    override fun getItemCount(): Int = callDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSummaryViewHolder =
        OrderSummaryViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: OrderSummaryViewHolder, position: Int) {
        val item = callDataList[position]
        // Timeline rows are checked first and return early, so they never get the cart-item
        // listener. Every other row, an OrderSummaryCallData or not, gets that listener.
        if (item is TimelineDataType2) {
            (holder.itemView as TextView).text = item.footer?.footerContainer?.rightIcon?.code
            holder.itemView.setOnClickListener(MultiActionClickListener(5, this, holder))
            return
        }
        (holder.itemView as TextView).text = (item as? OrderSummaryCallData)?.title
        holder.itemView.setOnClickListener(CartItemClickListener(5, this, holder))
    }
}
