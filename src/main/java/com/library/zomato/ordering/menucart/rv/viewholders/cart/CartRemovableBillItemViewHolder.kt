package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemData
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener

/** A bill row the user can take off (a tip, a donation); a tap hands it to [interaction]. */
class CartRemovableBillItemViewHolder(private val title: TextView, val interaction: Interaction) : RecyclerView.ViewHolder(title) {
    interface Interaction {
        fun onRemovableBillItemClicked(data: CartRemovableBillItemData)
    }

    fun bind(data: CartRemovableBillItemData) {
        title.text = data.title
        title.setOnClickListener(ClickListener(8, this, data))
    }
}
