package com.library.zomato.ordering.menucart.rv.viewholders.cart

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData

/** A cart row of one ordered dish: its quantity and total; a tap on its image goes to [interaction]. */
class CartOrderItemVH(val titleView: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(titleView) {
    interface Interaction {
        fun onImageClick(orderItem: OrderItem?, position: Int)
    }

    var orderItemData: CartOrderItemData? = null
        private set

    init {
        titleView.setOnClickListener(DispatchClickListener(this, 13))
    }

    fun bind(data: CartOrderItemData) {
        orderItemData = data
        val item = data.orderItem
        titleView.text = item?.let { "${it.quantity} x ${it.total_cost}" }
    }
}
