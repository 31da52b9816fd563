package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData

/** A bill row with a popup that explains it; a tap hands the popup to [interaction]. */
class CartBillItemViewHolder(private val title: TextView, val interaction: Interaction) : RecyclerView.ViewHolder(title) {
    interface Interaction {
        fun onPopupClicked(popupObject: PopupObject?, billItemType: String?)
    }

    fun bind(data: CartRemovableBillItemWithPopupData) {
        title.text = data.title
        title.setOnClickListener(CartItemClickListener(0, this, data))
    }
}
