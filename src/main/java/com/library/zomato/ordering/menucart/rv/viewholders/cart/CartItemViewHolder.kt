/*
 * Binds one order-item row: bind keeps its data for currentData() and sets a row click listener,
 * built with kind 4, the holder and the order item, only when there is an order item.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.LoginActionClickListener
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData

/** A cart row of an order item; a tap asks [listener] to edit the item's customisations. */
class CartItemViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onClickEditCustomizations(item: OrderItem, data: CartOrderItemData?, fromCart: Boolean)
    }

    private var data: CartOrderItemData? = null

    fun currentData(): CartOrderItemData? = data

    fun bind(data: CartOrderItemData) {
        this.data = data
        // A null order item gives null here, which clears any listener a recycled row kept from
        // its last bind.
        itemView.setOnClickListener(data.orderItem?.let { LoginActionClickListener(4, this, it) })
    }
}
