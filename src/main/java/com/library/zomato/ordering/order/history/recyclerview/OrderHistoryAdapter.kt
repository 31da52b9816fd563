package com.library.zomato.ordering.order.history.recyclerview

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData
import com.library.zomato.ordering.order.history.recyclerview.viewholder.OrderHistoryViewHolder
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The user's past orders: rows of [OrderItem], whose taps go to [listener], and order cards
 * ([OrderItemCardData]), whose taps go to [itemClickListener].
 */
class OrderHistoryAdapter(private val items: List<Any>) : RecyclerView.Adapter<OrderHistoryViewHolder>() {
    interface Listener {
        fun onOrderItemClicked(position: Int, item: OrderItem)
    }

    interface ItemClickListener {
        fun onOrderItemClicked(position: Int, item: OrderItemCardData)
    }

    /** An order card's tap, for [viewHolder] of [adapter]. */
    class ClickHandler(val adapter: OrderHistoryAdapter, val viewHolder: OrderHistoryViewHolder)

    /** A past order: its title and the rate-now row under it. */
    data class OrderItem(val title: String? = null, val ratingNowSnippetData: RatingNowSnippetData? = null)

    data class RatingNowSnippetData(val button: ButtonData? = null)

    var listener: Listener? = null
    var itemClickListener: ItemClickListener? = null

    fun getItems(): List<Any> = items

    fun getOrderItem(position: Int): OrderItem? = items.getOrNull(position) as? OrderItem

    /** Binds the row at [position] again. */
    fun refreshItem(position: Int) = notifyItemChanged(position)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder =
        OrderHistoryViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        val item = items[position]
        if (item is OrderItemCardData) {
            (holder.itemView as TextView).text = item.title
            holder.clickListener = ClickHandler(this, holder)
            holder.itemView.setOnClickListener(MultiActionClickListener(4, holder, item))
        } else {
            (holder.itemView as TextView).text = (item as OrderItem).title
            holder.clickListener = null
            holder.itemView.setOnClickListener(CartItemClickListener(4, this, holder))
        }
    }
}
