package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener

/** The cart's on-time-or-free row; a tap on a named row hands it to [interaction]. */
class CartOnTimeOrFreeViewHolder(private val title: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(title) {
    interface Interaction {
        fun onOnTimeOrFreeClicked(data: CartOnTimeOrFreeData)
    }

    fun bind(data: CartOnTimeOrFreeData) {
        title.text = data.itemName
        title.setOnClickListener(ClickListener(6, data, this))
    }

    fun onItemClicked(data: CartOnTimeOrFreeData) {
        interaction?.onOnTimeOrFreeClicked(data)
    }
}
