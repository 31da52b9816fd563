package com.library.zomato.ordering.order.history.recyclerview

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.library.zomato.ordering.order.history.recyclerview.viewholder.OrderHistoryViewHolder
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The user's past orders; a tapped order goes to [listener]. */
class OrderHistoryAdapter(private val items: List<OrderItem>) : RecyclerView.Adapter<OrderHistoryViewHolder>() {
    interface Listener {
        fun onOrderItemClicked(position: Int, item: OrderItem)
    }

    /** A past order: its title and the rate-now row under it. */
    data class OrderItem(val title: String? = null, val ratingNowSnippetData: RatingNowSnippetData? = null)

    data class RatingNowSnippetData(val button: ButtonData? = null)

    var listener: Listener? = null

    fun getOrderItem(position: Int): OrderItem? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder =
        OrderHistoryViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].title
        holder.itemView.setOnClickListener(CartItemClickListener(4, this, holder))
    }
}
